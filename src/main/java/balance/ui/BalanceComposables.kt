/*
 * Builds the Compose UI for balance screens: a top bar, a card themed by its type, and a scaffold
 * that renders a view model's `loading` and `bills` flows as a spinner, placeholder text, an error
 * with retry, or the loaded details. `BalanceContent` calls `launchLoad` once per view model and
 * shares its remembered coroutine scope with the retry action and with `SwipeRefreshColum`.
 * `SwipeRefreshColum` ties the pull indicator to the `submitting` flow. `titleForType` maps a card
 * type string to a localized title.
 */
package balance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.api.Amount
import app.balance.api.BalanceCard
import app.balance.api.BalanceDetails
import app.balance.api.BizType
import app.balance.api.RegistrationScope
import app.checkout.ui2.ScreenState
import app.checkout.ui2.ThemeColor2
import app.checkout.ui2.pullRefresh
import app.checkout.ui2.rememberPullRefreshState
import app.config.NavigationStyle
import app.theme2.ColorPalette
import app.theme2.color
import app.ui5.BalanceCardView
import app.ui5.ErrorRetryView
import components.LoadingCircularProgressIndicator as LoadingView
import app.ui5.RefreshIndicator
import app.ui5.TitledText
import app.ui5.ToastDialog
import app.ui5.getDefaultErrorText
import app.ui5.showBackBar
import app.state.invokeComposable
import app.bill.BaseBillViewModel as BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TopBar(
    text: String,
    style: NavigationStyle = NavigationStyle.DEFAULT,
    backAction: () -> Unit,
    actions: @Composable (RowScope.() -> Unit) = {}
) {
    // `toULong` keeps the style's bits, and `Color` reads them as its packed internal encoding.
    // The actions lambda is placed in a `Row` so that several actions line up horizontally.
    showBackBar(text, 44.dp, 17.sp, Color(style.backgroundColor.toULong()), { Row { actions() } }, backAction)
}

@Composable
@JvmName("BalanceCardComposable")
fun BalanceCard(balance: BalanceCard, clickAction: () -> Unit) {
    BalanceCardView(
        cardAmount = Amount.formatAmount(balance.balance, balance.cardType),
        type = balance.cardType,
        name = balance.cardName,
        subscription = balance.typeDescription,
        desc = balance.activityName,
        cardTheme = when (balance.cardType) {
            BizType.PERSONAL_BALANCE.type -> ThemeColor2.GREEN
            BizType.SUBSIDY.type -> ThemeColor2.BLUE
            BizType.MEAL_POINT.type -> ThemeColor2.YELLOW
            else -> ThemeColor2.GREEN
        },
        onClickListener = clickAction
    )
}

/** [BalanceCard] in the compiled form the balance list's item lambda calls it (ComposeItemLambda 7). */
fun BalanceCard(balance: BalanceCard, clickAction: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { BalanceCard(balance, clickAction) }

@Composable
fun BaseViewModel.BalanceContent(
    pullToRefresh: Boolean = true,
    toast: ScreenState? = null,
    content: @Composable (BalanceDetails) -> Unit
) {
    // This scope is cancelled when `BalanceContent` leaves the composition. It is shared with the
    // retry and refresh actions so their jobs stop at the same point.
    val coroutineScope = rememberCoroutineScope()
    // Keying on the view model means `launchLoad` runs once per view model, not on every
    // recomposition. The empty `onDispose` cancels nothing when the key changes, so the earlier
    // job keeps running until the scope is cancelled.
    DisposableEffect(this) {
        coroutineScope.launch { launchLoad() }
        onDispose { }
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(ColorPalette.Base.color, RectangleShape),
        Alignment.TopStart
    ) {
        // Only an explicit `true` shows the spinner; `false` or `null` falls through to the bills
        // state.
        if (loading.collectAsState().value == true) {
            LoadingView()
        } else {
            // A `null` state or a `RegistrationScope` whose `getOrNull` is `null` shows centred
            // placeholder text. Any other non-`RegistrationScope` value shows the error view,
            // whose retry runs `handleSelection`.
            when (val state = bills.collectAsState().value) {
                null -> TitledText(modifier = Modifier.align(Alignment.Center))
                is RegistrationScope -> state.getOrNull()?.let {
                    if (pullToRefresh) {
                        SwipeRefreshColum(
                            Modifier.fillMaxSize(),
                            coroutineScope
                        ) {
                            content(it)
                        }
                    } else {
                        content(it)
                    }
                }?: TitledText(modifier = Modifier.align(Alignment.Center))

                else -> ErrorRetryView(
                    getDefaultErrorText(app.bizmeal.ui.R.string.balance_title),
                    { coroutineScope.launch { handleSelection() } })
            }
        }
        // The toast is declared after the content inside the same `Box`, so it draws on top of it.
        if (toast != null) {
            ToastDialog(toast)
        }
    }
}

@Composable
fun BaseViewModel.SwipeRefreshColum(
    modifier: Modifier,
    refreshScope: CoroutineScope,
    content: @Composable (() -> Unit)
) {
    // The flow starts at `false`, so the indicator stays hidden until `submitting` emits `true`.
    val refreshing by submitting.collectAsState(false)
    // The labelled `this` calls the view model's `refresh`, not this local function. Launching in
    // the shared scope lets the pull callback return at once.
    fun refresh() = refreshScope.launch { this@SwipeRefreshColum.refresh() }
    // The 92 dp threshold equals the indicator's height below, so a pull of that distance triggers
    // a refresh.
    val state = rememberPullRefreshState(refreshing, ::refresh, refreshThreshold = 92.dp)
    Box(Modifier.fillMaxSize().pullRefresh(state)) {
        // Content moves down together with the pull gesture
        Box(modifier.fillMaxSize().graphicsLayer { translationY = state.position }) {
            content()
        }
        // The indicator is drawn after the content, so it appears above it. The 20 dp upward
        // offset hides part of it until the pull moves `state.position` down.
        RefreshIndicator(
            state,
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(92.dp)
                .offset(y = (-20).dp)
        )
    }
}

/**
 * Unknown types return an empty string; the three known types are looked up through
 * `getDefaultErrorText` with their string resources.
 */
fun String.titleForType(): String {
    return when (this) {
        BizType.PERSONAL_BALANCE.type -> getDefaultErrorText(app.bizmeal.ui.R.string.personal_balance)
        BizType.SUBSIDY.type -> getDefaultErrorText(app.bizmeal.ui.R.string.subsidy)
        BizType.MEAL_POINT.type -> getDefaultErrorText(app.bizmeal.ui.R.string.meal_point)
        else -> ""
    }
}
