/*
 * Bundles many zero-argument click and effect handlers into one class: four captured values are
 * cast according to kind and combined when invoke runs. Branches update mutable state, call
 * captured callbacks, launch jobs on a captured coroutine scope or navigate, and all but kind 2
 * return Unit; kind 2 returns the SectionV1 to show. The secondary constructor stores its state
 * arguments in swapped order, which is why several branches read one state from fourth and another
 * from third. A captured value of the wrong type throws ClassCastException only when invoke runs.
 */
package app.composables

import app.settings.AccountAction
import app.settings.LoginFlow
import android.app.Activity
import android.content.Context
import android.net.Uri
import browser.PreferencesUtils
import app.net.coroutines.LogUtil
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.order.HomeState
import home.HomeViewModel
import app.order.OpenSheetJob
import app.order.RefreshMealGroupEvent
import input.BillTipListener
import input.TextInputService
import io.sentry.S0_2
import lazylist.LazyListState
import links.WebLinkItem
import app.map2.DataStoreCollector
import app.map2.ListScrollCoroutine
import mealsheet.MealOrderState
import mealsheet.SheetState as MealSheetState
import app.order.model.NotificationItem
import app.order.model.SectionV1
import navigation.Navigator
import ordertype.OrderDetailEnum
import ordertype.OrderType
import pager.MealSheetStateHolder
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import app.auth4.LoadedResultState
import app.auth4.TokenStore
import app.navigation3.LoginEmailPage
import app.navigation3.LoginPhonePage
import app.navigation3.LoginScanHome
import app.navigation3.NavRoute
import app.navigation3.NavRouteUtilsKt
import routes.NavigatorExtensions
import app.session.SessionViewModel
import session.SheetHideJob
import app.ui4.PanelState
import sheet.SheetState
import app.state.ComposeModifierState
import app.state.MutableLongState
import app.state.MutableState
import survey.SurveyViewModel
import app.ui6.LocaleUtils
import app.ui6.LoginScreenKt
import app.ui6.NumberUtils
import app.auth3.VerificationScreens

/**
 * Every captured value is typed Any?, so each caller must pass the objects its kind expects, in
 * the positions that branch reads.
 */
class ThunkDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : () -> Any {

    // The mutable state is kept as the fourth value, the read-only state as the third.
    constructor(
        first: Any?,
        second: Any?,
        mutableState: MutableState<*>,
        state: ComposeModifierState<*>,
        kind: Int,
    ) : this(first, second, state, mutableState, kind)

    /**
     * Casts to function types and to generic MutableState cannot be checked at runtime, so a wrong
     * element type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val opener = first as PreferencesUtils
                val url = second as String
                val context = third as Context
                val visible = fourth as MutableState<Boolean>
                // appendQueryParameter adds lang even if the URL already has one, so such a URL
                // ends up with two lang parameters; otherwise the link just gains lang set to the
                // context's language code.
                val link = Uri.parse(url).buildUpon().appendQueryParameter("lang", LocaleUtils.language(context)).build()
                    .toString()
                PreferencesUtils.open(opener, link)
                // The link row is hidden only after the link has been opened.
                visible.value = false
            }
            1 -> {
                val listener = first as BillTipListener
                val onChange = second as (Long, Long) -> Any?
                val start = third as MutableLongState
                val end = fourth as MutableLongState
                // The listener is dismissed first, and then the callback receives the two long
                // values as they stand at click time.
                listener.dismiss()
                onChange(start.longValue, end.longValue)
            }
            2 -> {
                val pager = first as MealSheetStateHolder
                val sections = second as ComposeModifierState<*>
                val stickySections = fourth as MutableState<*>
                val currentSection = third as ComposeModifierState<*>
                if ((sections.value as List<*>).isNotEmpty()) {
                    // The range is inclusive from 1 to size plus 2: with 3 sections, pages 1
                    // through 5 show the first sticky section, and page 0 or pages above 5 fall
                    // back to currentSection.
                    val range = 1..((sections.value as List<*>).size + 2)
                    val page = pager.currentPage()
                    if (page in range) {
                        // This needs stickySections to be non-empty, or indexing the first element
                        // throws.
                        return (stickySections.value as List<*>)[0] as SectionV1
                    }
                }
                return currentSection.value as SectionV1
            }
            3 -> {
                val sheetState = first as SheetState
                val scope = second as CoroutineScope
                val homeState = third as HomeState
                val viewModel = fourth as HomeViewModel
                // Only a Closed panel triggers anything; any other panel state makes this handler
                // do nothing.
                if ((sheetState.ui.panelState as MutableState<*>).value as PanelState == PanelState.Closed) {
                    CoroutineLauncher.launch(scope, null, null, OpenSheetJob(sheetState, null), 3)
                    // A refresh is requested only when the home result is not LoadedResultState,
                    // so an already loaded result is not refreshed again.
                    val refresh = homeState.result !is LoadedResultState
                    viewModel.sendEvent(RefreshMealGroupEvent(refresh))
                }
            }
            4 -> {
                val item = first as NotificationItem
                val onAftersale = second as (String) -> Any?
                val onOrderDetail = third as (OrderDetailEnum, String) -> Any?
                val onUnknown = fourth as () -> Any?
                val targetType = item.targetType
                val extra = item.extra
                when (targetType) {
                    OrderType.OrderAftersaleDetail -> {
                        // A missing aftersale id is passed on as an empty string rather than null.
                        onAftersale(extra.aftersaleId ?: "")
                    }
                    OrderType.OrderDetail -> {
                        // A missing detail type becomes UNKNOWN__, and a missing order id becomes
                        // an empty string.
                        val detailType = extra.detailType ?: OrderDetailEnum.UNKNOWN__
                        onOrderDetail(detailType, extra.orderId ?: "")
                    }
                    OrderType.Unknown, OrderType.UNKNOWN__ -> {
                        onUnknown()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val viewModel = first as SurveyViewModel
                val navigator = second as Navigator
                val confirmed = fourth as MutableState<*>
                val showDialog = third as MutableState<Boolean>
                // When confirmed is true, only the dialog is shown; otherwise the survey is marked
                // exited and then the screen is left.
                if (confirmed.value as Boolean) {
                    showDialog.value = true
                } else {
                    viewModel.state.exited.value = true
                    NavigatorExtensions.navigateUp(navigator)
                }
            }
            6 -> {
                val opener = first as PreferencesUtils
                val item = second as WebLinkItem
                val activity = third as Activity
                val visible = fourth as MutableState<Boolean>
                val link = Uri.parse(item.url).buildUpon().appendQueryParameter("lang", LocaleUtils.language(activity)).build()
                    .toString()
                PreferencesUtils.open(opener, link)
                visible.value = false
            }
            7 -> {
                val onSubmit = first as (String, String) -> Any?
                val inputService = second as TextInputService
                val nameState = fourth as MutableState<*>
                val valueState = third as MutableState<*>
                // The name comes from the fourth value and the text from the third, matching the
                // constructor's swap; the keyboard is hidden after submitting.
                onSubmit(nameState.value as String, valueState.value as String)
                TextInputService.hide(inputService)
            }
            8 -> {
                val scope = first as CoroutineScope
                val session = second as SessionViewModel
                val sheet = third as MealSheetState
                val navigator = fourth as Navigator
                CoroutineLauncher.launch(scope, null, null, SheetHideJob(sheet, null), 3)
                val route = session.pendingRoute.value as NavRoute?
                if (route != null) {
                    // The phone route opens mobile verification, the email route opens the login
                    // screen, and any other non-null route is navigated to directly.
                    if (route == LoginPhonePage.page) {
                        VerificationScreens.open(navigator, AccountAction.MOBILE_LOGIN, LoginFlow.MOBILE_LOGIN)
                    } else if (route == LoginEmailPage.page) {
                        LoginScreenKt.openLogin(navigator, true, null, false)
                    } else {
                        NavRouteUtilsKt.navigateTo(navigator, route)
                    }
                }
                // The pending route is cleared whether or not one was set, so each pending route
                // is acted on at most once.
                session.updatePendingRoute(null)
                val tokenStore = session.tokenStore
                // The stored pending order and amount are dropped once login completes.
                tokenStore.pendingOrder = null
                tokenStore.pendingAmount = null
                val authManager = session.authManager
                authManager.loginState.value = true
                val deviceId = authManager.getDeviceId()
                // The id is passed on only when it is non-blank and both flags are true.
                if (!deviceId.isBlank() && S0_2.e() && LogUtil.enabled) {
                    S0_2.f(deviceId)
                }
            }
            9 -> {
                val onConfirm = first as () -> Any?
                val onCancel = second as () -> Any?
                val visible = fourth as MutableState<Boolean>
                val checked = third as MutableState<*>
                // The dialog is hidden before either callback runs, so it stays hidden even if the
                // callback throws.
                visible.value = false
                if (checked.value as Boolean) {
                    onConfirm()
                } else {
                    onCancel()
                }
            }
            10 -> {
                val orderState = first as MealOrderState
                val scope = second as CoroutineScope
                val sheet = third as MealSheetState
                val listState = fourth as LazyListState
                // An open panel takes priority over a visible sheet; when neither holds, nothing
                // is launched.
                if (orderState.panel.isOpen()) {
                    CoroutineLauncher.launch(scope, null, null, DataStoreCollector(orderState, null), 3)
                } else if (sheet.isVisible()) {
                    CoroutineLauncher.launch(scope, null, null, ListScrollCoroutine(listState, sheet, null), 3)
                }
            }
            else -> {
                val paymentState = first as PaymentState
                val tokenStore = second as TokenStore
                val viewModel = third as QrPaymentViewModel
                val navigator = fourth as Navigator
                // Once the payment is marked handled, this handler does nothing.
                if (!paymentState.handled) {
                    // The amount is saved to tokenStore before the screen is left.
                    tokenStore.pendingAmount = NumberUtils.toAmount(viewModel.currentState().payment.amount)
                    NavigatorExtensions.navigateUp(navigator)
                    val message = viewModel.errorMessage
                    // After popping this screen, scan home is opened with the view model's error
                    // message attached.
                    Navigator.navigate(navigator, LoginScanHome.page.withMessage(message))
                }
            }
        }
        // Every kind except 2, which returns earlier, reaches this line and returns Unit.
        return Unit
    }
}
