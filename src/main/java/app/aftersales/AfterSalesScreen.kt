/*
 * Returns the padded body lambda for the after-sales screen. It turns the view model's one-shot
 * effects into messages or navigation, lays out the form, and builds the submit bar. The submit
 * bar label comes from totals over the selected products. The bar is enabled only while two
 * snapshot-read conditions and submitState are all true. It shows loading while the passed state's
 * uiState is Loading.
 */
package app.aftersales

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavHostController
import app.compat.PriceFormatter
import app.model.OrderDetail
import app.navigation.navigateToAftersaleRecord
import app.auth4.UiState
import app.sheet.StateToggle
import app.theme.LocalTypography
import app.theme.bold
import app.ui.CollectEffect
import app.ui4.MessageHost
import app.ui4.SubmitBar
import app.ui4.rememberMessageState
import kotlinx.coroutines.flow.combine

internal fun afterSalesScreenContent(
    viewModel: AfterSalesViewModel,
    onBack: () -> Unit,
    navController: NavHostController,
    enabled: Boolean,
    listState: LazyListState,
    onAddPhoto: () -> Unit,
    reasons: List<Any?>,
    orderDetail: MutableState<OrderDetail?>,
    expanded: MutableState<Boolean>,
    showReasonSheet: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    state: State<AfterSalesState>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val modifier = Modifier.padding(paddingValues)
    val messageState = rememberMessageState()
    CollectEffect(viewModel.effect) { effect ->
        when (effect) {
            is ToastEffect2 -> messageState.show(effect.text)
            is Go2AftersaleRecordEffect -> {
                // Calls onBack before navigating, so this screen is left before the record for the
                // new after-sale id is opened.
                onBack()
                navController.navigateToAftersaleRecord(effect.aftersaleId)
            }
        }
    }
    Box(modifier = modifier) {
        val screenState = viewModel.state.collectAsState().value as AfterSalesState
        // orderDetail must already hold a value, or the !! throws. The handlers are remembered so
        // they keep their identity across recompositions until their keys change; the StateToggle
        // has no keys and is created once.
        AfterSalesForm(
            enabled,
            viewModel,
            orderDetail.value!!,
            expanded.value,
            listState,
            onAddPhoto,
            remember(navController, viewModel) { NavigationHandler(navController, viewModel, 2) },
            remember(navController, reasons) { ListNavigationAction(navController, reasons, 0) },
            remember { StateToggle(showReasonSheet, showSheet, 3) },
        )

        // Totals over the selected products, each weighted by its chosen quantity (1 if unset)
        val productCounts = viewModel.productCounts
        val products = viewModel.orderInfo.value?.products ?: emptyList()
        val selectedProducts = products.filter { viewModel.selectedProducts[it.uniqueNo] ?: false }
        val withPoints = selectedProducts.filter { it.points != null }
        // The total is null, not zero, when no selected product has points, so the label can drop
        // the points part. For example, counts 2 and unset with points 100 and 50 give 2*100 +
        // 1*50 = 250.
        val pointsTotal: Long? = if (withPoints.isEmpty()) {
            null
        } else {
            withPoints.sumOf { (productCounts[it.uniqueNo] ?: 1).toLong() * (it.points ?: 0L) }
        }
        val withPrice = selectedProducts.filter { it.price != null }
        // The price total follows the same rule: it is null only when no selected product has a
        // price.
        val priceTotal: Long? = if (withPrice.isEmpty()) {
            null
        } else {
            withPrice.sumOf { (productCounts[it.uniqueNo] ?: 1).toLong() * (it.price ?: 0L) }
        }

        // The label is the first string, then, only if some total exists, "(", a second string, a
        // space, a bold "mP" with the points, a space when both totals exist, the formatted price,
        // and ")".
        val buttonText = buildAnnotatedString {
            append(stringResource(2131953198))
            if (pointsTotal != null || priceTotal != null) {
                append("(")
                append(stringResource(2131952968))
                append(" ")
                if (pointsTotal != null) {
                    withStyle(LocalTypography.current.price.bold().toSpanStyle()) {
                        append("mP")
                    }
                    append(pointsTotal.toString())
                }
                if (pointsTotal != null && priceTotal != null) {
                    append(" ")
                }
                if (priceTotal != null) {
                    append(PriceFormatter.format(3, priceTotal))
                }
                append(")")
            }
        }

        // combine emits only after all three sources have emitted once, so the button stays
        // disabled, starting from false, until then.
        val canSubmit = combine(
            snapshotFlow(ViewModelAction(viewModel, 2)),
            snapshotFlow(ViewModelAction(viewModel, 3)),
            viewModel.submitState,
        ) { first, second, third -> first && second && third }.collectAsState(false)

        val bottomModifier = Modifier.align(Alignment.BottomCenter)
        val uiState = state.value.uiState
        val isLoading = uiState is UiState.Loading
        val submitEnabled = canSubmit.value
        // The same submit action instance is kept while viewModel is unchanged, so SubmitBar is
        // not handed a new lambda on each recomposition.
        val onSubmit = remember(viewModel) { ViewModelAction(viewModel, 1) }
        SubmitBar(isLoading, buttonText, onSubmit, bottomModifier, submitEnabled, false)
        MessageHost(messageState)
    }
}
