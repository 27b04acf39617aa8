/*
 * Draws one lazy-list item of the pay screen as a clipped card, with a 310dp code area on top and
 * a 65dp payment-way row below. The code area shows QrCodeCard when brivoRa is non-null; otherwise
 * it hands the code store's current value to onClick and shows a retry panel or a spinner, chosen
 * by stateCode. The lower row follows payState.paymentWayList and shows one of three things: an
 * error row wired to the view model, the selected way with a handler that uses the navigator, or a
 * spinner. Callbacks are wrapped in remember keyed on their inputs, so recomposition reuses them
 * until an input changes.
 */
package app.brivora.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.aftersales.MealPlanActionFunction
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.resultData
import app.callbacks.ActionCallback
import androidx.compose.ui.res.stringResource
import app.cart.detail.QrCodeCard
import app.errors.RetryPanel
import androidx.navigation.NavHostController as Navigator
import app.paycode.PayCodeBackground
import app.settings.Size2
import app.ui4.DispatchTask
import app.ui4.LoadingIndicator
import app.ui4.LocalizedResourceImage
import app.theme.AppTheme
import app.util.EPlateInfoAdapter
import com.lorrara.android.R
import com.lorrara.android.ai.code.BrivoRa
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input invoke reads during composition: enabled, readOnly and maxCount go straight to
 * QrCodeCard, stateCode picks the placeholder shown when there is no code, and scope with onCancel
 * build the retry action.
 */
class PayStateContent(
    val payState: PayState2,
    val payWayHandler: Navigator,
    val viewModel: PayViewModel,
    val brivoRa: BrivoRa?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val maxCount: Int,
    val onClick: (Any?) -> Unit,
    val stateCode: Int,
    val scope: CoroutineScope,
    val onCancel: (Any?) -> Unit,
) {
    /**
     * The outer Column clips both sections to the theme's card shape, so the children's rectangle
     * backgrounds are cut to that outline.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Shared base for the code box and every payment-way row, so each one stretches to the
        // card's width.
        val fillWidth = Modifier.fillMaxWidth()

        // Read once into locals, so both null checks and the stateCode branch inside the nested
        // content lambdas see the same values during this composition.
        val brivoRa = brivoRa
        val stateCode = stateCode
        Column(
            modifier = Modifier.clip(AppTheme.shapes.card),
            content = {
                Box(
                    modifier =
                            fillWidth
                                    .height(310.dp)
                                    .background(AppTheme.colors.background, RectangleShape),
                    content = {
                        if (brivoRa != null) {
                            // Drawn first inside the Box, so the header row and the QR card stack
                            // on top of it; it is absent when brivoRa is null.
                            PayCodeBackground
                                    .draw(Modifier.fillMaxSize())
                        }
                        Row(
                            modifier =
                                    Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            content = {
                                LocalizedResourceImage(
                                    R.drawable.ic_secure_state
                                )
                                Text(
                                    text =
                                            stringResource(
                                                    R.string.pay_code_secured_tips
                                            ),
                                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                                    color = AppTheme.colors.textPrimary,
                                    style = AppTheme.typography.title,
                                )
                            }
                        )
                        if (brivoRa != null) {
                            // Remembered per view model, so QrCodeCard gets the same dispatch
                            // instance across recompositions and a new one only when viewModel
                            // changes.
                            val dispatch =
                                    remember(viewModel) { OrderStateAction(viewModel, 0) as () -> Long }
                            // Rebuilt only when the onClick instance changes; a caller that passes
                            // a fresh lambda on each recomposition gets a fresh callback each
                            // time.
                            val onRefreshed =
                                    remember(onClick) { ActionCallback(22, onClick) }
                            QrCodeCard(
                                enabled,
                                readOnly,
                                maxCount,
                                brivoRa,
                                dispatch,
                                onRefreshed
                            )
                        } else {
                            // Keyed on viewModel, this runs once when the branch enters
                            // composition and again only if the view model changes. It is
                            // cancelled if brivoRa turns non-null and the branch leaves
                            // composition.
                            LaunchedEffect(viewModel) {
                                // Passes the code store's current value straight to onClick, so
                                // the caller receives it even though no QR card is drawn here.
                                onClick(viewModel.repository.codeStore.current())
                            }
                            // Only -1 and 0 add content: -1 shows a retry panel 32dp below the
                            // header row and 0 shows a spinner. Any other code, say 1, leaves just
                            // the header row in the box.
                            when (stateCode) {
                                -1 ->
                                    run {
                                        val modifier1 = Modifier.padding(top = 32.dp)
                                        val onRetry =
                                                remember(scope, onCancel) {
                                                    // Keyed on scope and onCancel, so the retry action
                                                    // always dispatches into the current scope with the
                                                    // current cancel callback.
                                                    DispatchTask(scope, onCancel, 28) as () -> Unit
                                                }
                                        RetryPanel(modifier1, null, onRetry)
                                    }
                                0 -> LoadingIndicator.drawIndicator()
                            }
                        }
                    }
                )
                val payWayState = payState.paymentWayList
                when (payWayState) {
                    is UiError -> {
                        // Payment ways failed to load, so the whole row is clickable and runs the
                        // view-model action. It is remembered per viewModel to keep the click
                        // handler stable.
                        val onErrorClick =
                                remember(viewModel) { OrderStateAction(viewModel, 1) as () -> Unit }
                        // Same 65dp layout as the loaded row but with no trailing arrow. The
                        // second line always shows the pay_way_empty string, whatever the error
                        // holds.
                        Row(
                            modifier =
                                    fillWidth
                                            .height(65.dp)
                                            .background(AppTheme.colors.cardBackground, RectangleShape)
                                            .clickable(onClick = onErrorClick)
                                            .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                LocalizedResourceImage(2131231374)
                                Column(
                                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                                    content = {
                                        Text(
                                            text = stringResource(R.string.pay_way),
                                            color = AppTheme.colors.primary,
                                            style = AppTheme.typography.caption,
                                        )
                                        Text(
                                            text = stringResource(R.string.pay_way_empty),
                                            color = AppTheme.colors.textSecondary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = AppTheme.typography.title,
                                        )
                                    }
                                )
                            }
                        )
                    }
                    is LoadedResultState -> {
                        // The loaded payload must be a List; any other type throws
                        // ClassCastException during composition.
                        val payWaysData = resultData(payState.paymentWayList) as List<*>

                        // Icon resource and display name of the selected payment way
                        val typed = EPlateInfoAdapter.paymentWayDisplay(payWaysData)
                        // second is the icon resource id and counts as present only when it is
                        // above zero; third is the display name shown on the row's second line.
                        val second = typed.first
                        val third = typed.second
                        // Keyed on the navigator and the list, so a reloaded list produces a new
                        // click action that carries the new entries instead of the old ones.
                        val payAction =
                                remember(
                                        payWayHandler,
                                        payWaysData,
                                ) {
                                    MealPlanActionFunction(
                                            payWayHandler,
                                            payWaysData,
                                            2
                                    )
                                }
                        // Tapping anywhere on the row, including the icon and the arrow, runs
                        // payAction.
                        Row(
                            modifier =
                                    fillWidth
                                            .height(65.dp)
                                            .background(AppTheme.colors.cardBackground, RectangleShape)
                                            .clickable(onClick = payAction)
                                            .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                if (second > 0) {
                                    // With second at 0, the icon is skipped and the text column
                                    // drops its 16dp padding on both sides, so the labels start at
                                    // the row's own 16dp inset. With a positive id, the labels sit
                                    // 16dp after the icon.
                                    LocalizedResourceImage(
                                        resId = second,
                                    )
                                }
                                Column(
                                    modifier =
                                            Modifier.weight(1f)
                                                    .padding(horizontal = if (second > 0) 16.dp else 0.dp),
                                    content = {
                                        Text(
                                            text = stringResource(R.string.pay_way),
                                            color = AppTheme.colors.primary,
                                            style = AppTheme.typography.caption,
                                        )
                                        Text(
                                            text = third,
                                            color = AppTheme.colors.textSecondary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = AppTheme.typography.title,
                                        )
                                    }
                                )
                                LocalizedResourceImage(
                                    R.drawable.ic_arrow_float,
                                    null,
                                    tint = AppTheme.colors.primary
                                )
                            }
                        )
                    }
                    else -> {
                        // Any state that is neither an error nor loaded, such as EmptyResultState,
                        // shows a non-clickable row with a small surface-coloured spinner centred
                        // horizontally.
                        Row(
                            modifier =
                                    fillWidth
                                            .height(65.dp)
                                            .background(AppTheme.colors.cardBackground, RectangleShape)
                                            .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                LoadingIndicator.drawIndicator(
                                    Modifier,
                                    false,
                                    AppTheme.colors.surface,
                                    Size2.Small
                                )
                            }
                        )
                    }
                }
            }
        )
    }
}
