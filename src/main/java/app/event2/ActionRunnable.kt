/*
 * Bundles many small UI callbacks into one function object. The int index picks a branch in
 * invoke, and that branch casts the three captured values to the types it needs, so each caller
 * must put its values in the matching slots. The branches read Compose state, dispatch events to
 * view models, navigate or pop the back stack, or start intents and coroutines. Any index past 23
 * falls to the last branch. Index 1 returns the renderer's output; every other branch returns
 * Unit.
 */
package app.event2

import app.account2.AccountViewModel
import account.CloseAccountSheet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.cardinput.CardInputViewModel
import app.cardinput.ConfirmAddCardEvent
import com.amap.api.col._3sl.S0_2
import com.google.android.material.internal.w_2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.OAuthTokenRequest
import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.views.ConfirmDialog
import app.ui4.MessageState as ToastHost
import app.settings.ApiConfig as AppEnvironment
import app.settings.HomeSection
import app.settings.GsonUtils as PaymentWayFormatter
import contact.CallInfo
import shared.RequestHelper as Requests
import menu.DishDetail
import dish.DishSheet
import dish.OpenDish
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listing.ListPresenter
import listing.ListSource
import listing.ReportContext
import app.request.Tableware
import app.mealplan.MenuViewModel
import app.order.model.Card
import model.DishItem
import app.checkout3.FillOrderState
import app.checkout3.OrderConfirmViewModel
import order.RemoveSurcharge
import app.qrpayment.CancelSurcharge
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import pickup.PickupEvent
import pickup.PickupViewModel
import app.join.AccountRestoreFragment
import app.navigation3.CardManagerPage
import app.navigation3.DeductionOrderSheet
import app.navigation3.UnBindSheet
import app.navigation.navigateTo
import app.session2.SessionViewModel
import app.webchat.CustomerServiceViewModel
import app.webchat.WebPageViewModel
import app.account.effect.ClientVerifyViewModel
import app.account.effect.VerifyEvent
import web.WebLoader
import app.ui6.LocaleUtils

/**
 * Each branch casts only when it runs, so a wrong capture order shows up as a ClassCastException
 * on the first call of that branch. Type arguments such as Boolean in MutableState<Boolean> are
 * erased, so a wrong type argument fails later, when the value is read.
 */
@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {

    // Same captures, with the last two passed in reverse order
    constructor(index: Int, first: Any?, third: Any?, second: Any?, swapped: Boolean) :
        this(index, first, second, third)

    /**
     * Convenience constructor for branch 5. It stores tableware in first, navController in second
     * and rememberTableware in third, matching that branch's casts.
     */
    constructor(
        navController: NavController,
        rememberTableware: MutableState<Boolean>,
        tableware: MutableState<Tableware?>,
    ) : this(5, tableware, navController, rememberTableware)

    override fun invoke(): Any? {
        when (index) {
            // When there are unsaved changes, this shows a confirmation flag instead of leaving.
            // Otherwise it pops one back stack entry.
            0 -> {
                val viewModel = first as FeedbackViewModel
                val navController = second as NavController
                val showLeaveDialog = third as MutableState<Boolean>
                if (viewModel.hasUnsavedChanges()) {
                    showLeaveDialog.value = true
                } else {
                    navController.popBackStack()
                }
            }
            1 -> {
                val presenter = first as ListPresenter
                val source = second as ListSource
                val context = third as ReportContext
                // The !! throws NullPointerException if the presenter has no renderer when the
                // callback runs.
                val renderer = presenter.renderer!!
                val items = source.items()
                return renderer.render(context.config.id, items)
            }
            2 -> {
                val viewModel = first as SessionViewModel
                val navController = second as NavController
                // The flag is read at call time, not when the runnable was built.
                val isClientAccount = (third as MutableState<Boolean>).value
                if (isClientAccount) {
                    // runBlocking blocks the calling thread until the check finishes. If the
                    // client session is still valid, the view model is closed. Otherwise the stack
                    // is popped up to and including me/clientAccount.
                    if (runBlocking { viewModel.isClientSessionValid() }) {
                        viewModel.close()
                    } else {
                        navController.popBackStack("me/clientAccount", true)
                    }
                } else {
                    // hasUserAccount is queried only when the session is invalid. Valid session:
                    // close. Invalid session with a user account: pop through me/userAccount.
                    // Neither: close.
                    if (runBlocking { viewModel.isSessionValid() }) {
                        viewModel.close()
                    } else if (runBlocking { viewModel.hasUserAccount() }) {
                        navController.popBackStack("me/userAccount", true)
                    } else {
                        viewModel.close()
                    }
                }
            }
            3 -> {
                val focusManager = first as FocusManager
                val viewModel = second as ClientVerifyViewModel
                val code = third as State<String>
                // Focus is cleared before the current code is read and dispatched.
                focusManager.clearFocus()
                val value = code.value
                viewModel.dispatch(VerifyEvent(value))
            }
            4 -> {
                val viewModel = first as OrderConfirmViewModel
                val state = second as FillOrderState
                val showDialog = third as MutableState<Boolean>
                // The !! assumes a surcharge exists whenever this dialog can be confirmed;
                // otherwise it throws. The dialog flag is lowered only after the dispatch.
                val surcharge = state.surcharge!!
                val surchargeId = surcharge.id
                viewModel.dispatch(RemoveSurcharge(surchargeId))
                showDialog.value = false
            }
            5 -> {
                val navController = second as NavController
                val rememberTableware = third as State<Boolean>
                val tableware = first as State<Tableware?>
                // Results go into the previous entry's SavedStateHandle so the screen underneath
                // can read them after the pop. The writes must come before popBackStack. They are
                // skipped when there is no previous entry, but the pop still happens.
                navController.previousBackStackEntry?.savedStateHandle?.let { handle ->
                    handle["rememberTableware"] = rememberTableware.value
                    handle["tableware"] = tableware.value
                }
                navController.popBackStack()
            }
            6 -> {
                val sheet = first as DishSheet
                val dish = second as DishDetail
                val onDone = third as () -> Unit
                // onDone runs synchronously, right after the event is dispatched.
                sheet.viewModel.dispatch(OpenDish(dish))
                onDone()
            }
            7 -> {
                // Both callbacks may be null. onFinish still runs when onError is absent.
                val onError = first as ((Int, String) -> Any?)?
                val error = second as w_2
                val onFinish = third as (() -> Any?)?
                if (onError != null) {
                    // c is cast to Int? and d to String?. For example, c = 12 with d = null calls
                    // onError(12, ""); c = null falls back to 30004.
                    val code = error.c as Int?
                    // 30004 is used when the error carries no code
                    val errorCode = code ?: 30004
                    val message = error.d as String?
                    onError(errorCode, message ?: "")
                }
                onFinish?.invoke()
            }
            8 -> {
                val activity = first as FragmentActivity
                val fragment = second as AccountRestoreFragment
                val token = third as OAuthToken
                // The restore runs only if the dialog's confirm callback fires. The token is
                // captured for that callback.
                ConfirmDialog(activity, { fragment.onRestoreConfirmed(token) }).show()
            }
            9 -> {
                val view = first as View
                val fragment = second as AccountRestoreFragment
                val token = third as OAuthToken
                // The view is hidden and loading is shown before the request is sent. The response
                // is handled by the S0_2 subscriber built from the fragment and the token.
                view.visibility = View.GONE
                fragment.showLoading()
                Requests.send(LorraraRequest(1, false), "/accounts/xs", OAuthTokenRequest(token, 1))
                    .subscribe(S0_2(fragment, token, 25))
            }
            10 -> {
                val scope = first as CoroutineScope
                val viewModel = second as AccountViewModel
                val sheetState = third as SheetState
                // The hide animation is launched and not awaited, so CloseAccountSheet is
                // dispatched while the sheet may still be animating.
                scope.launch { sheetState.hide() }
                viewModel.dispatch(CloseAccountSheet)
            }
            11 -> {
                val viewModel = first as QrPaymentViewModel
                val state = second as PaymentState
                val showDialog = third as MutableState<Boolean>
                // Same flow as branch 4, but with the QR payment state and CancelSurcharge. The !!
                // throws if no surcharge is set.
                val surcharge = state.surcharge!!
                val surchargeId = surcharge.id
                viewModel.dispatch(CancelSurcharge(surchargeId))
                showDialog.value = false
            }
            12 -> {
                val onConfirm = first as (String) -> Any?
                val enabled = second as State<Boolean>
                val text = third as State<String>
                // onConfirm is called only while enabled is true; otherwise the call does nothing.
                if (enabled.value) {
                    onConfirm(text.value)
                }
            }
            13 -> {
                val focusManager = first as FocusManager
                val navController = second as NavController
                val paymentWays = third as List<*>
                focusManager.clearFocus()
                // The whole list is formatted into one string, which becomes the payment_way route
                // argument.
                val paymentWay = PaymentWayFormatter.format(paymentWays)
                navController.navigate(
                    DeductionOrderSheet.buildRoute(mapOf("payment_way" to paymentWay), emptyList())
                )
            }
            14 -> {
                val activity = first as Activity
                val viewModel = third as CustomerServiceViewModel
                val navController = second as NavController
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. This screen is then popped.
                val phoneNumber = viewModel.contact.phoneNumber
                val uri = Uri.parse("tel:".plus(phoneNumber))
                activity.startActivity(Intent("android.intent.action.DIAL", uri))
                navController.popBackStack()
            }
            15 -> {
                val webLoader = first as WebLoader
                val page = second as WebPageViewModel
                val visible = third as MutableState<Boolean>
                // The page URL is opened first, then the visibility flag is lowered.
                webLoader.open(page.url)
                visible.value = false
            }
            16 -> {
                val webLoader = first as WebLoader
                val viewModel = second as PickupViewModel
                val context = third as Context
                // The base address is chosen by the sandbox flag. Uri.Builder appends lang, taken
                // from the context's language code, as an encoded query parameter.
                val url = Uri.parse(
                    if (AppEnvironment.useSandbox) "https://ui4.sandbox.example/cabinet"
                    else "https://app.example/cabinet"
                ).buildUpon().appendQueryParameter("lang", LocaleUtils.getLanguageCode(context))
                    .build().toString()
                webLoader.open(url)
                viewModel.dispatch(PickupEvent)
            }
            17 -> {
                val view = first as WebView
                val webViewState = third as MutableState<WebView?>
                val loaded = second as MutableState<Boolean>
                // Publishes the created WebView through state, then marks it loaded.
                webViewState.value = view
                loaded.value = true
            }
            18 -> {
                val viewModel = first as CardInputViewModel
                val cardNumber = third as State<String>
                val result = second as MutableState<Any?>
                val value = cardNumber.value
                // The callback sent with the event writes whatever value the view model passes it
                // into result, where the composable can observe it.
                viewModel.dispatch(ConfirmAddCardEvent(value) { result.value = it })
            }
            19 -> {
                val viewModel = first as MenuViewModel
                val dish = second as DishItem?
                val onResult = third as (String?, Boolean) -> Any?
                var remark: String? = null
                if (dish != null) {
                    // A stored remark for this dish takes priority. For example, restaurant 7 and
                    // product 42 give the key 7#42.
                    val store = viewModel.remarkStore
                    val restaurantId = dish.restaurantId
                    val productId = dish.productId
                    // Remarks are keyed by "restaurantId#productId"
                    remark = store.remarks["$restaurantId#$productId"]
                }
                // Only null triggers the fallback. With no dish, or no stored entry, the view
                // model's last remark is used.
                if (remark == null) {
                    remark = viewModel.lastRemark()
                }
                // The flag is true only for a non-empty remark. A stored empty string yields ("",
                // false) and does not fall back.
                onResult(remark, !remark.isNullOrEmpty())
            }
            20 -> {
                val cards = first as List<Card>
                val pagerState = third as PagerState
                val navController = second as NavController
                // Uses the card on the pager's current page; currentPage 1 picks cards[1]. An
                // out-of-range page throws.
                val cardId = cards[pagerState.currentPage].id
                val cardType = cards[pagerState.currentPage].type
                navController.navigate(
                    UnBindSheet.buildRoute(mapOf("card_id" to cardId, "card_type" to cardType), emptyList())
                )
            }
            21 -> {
                val toastHost = first as ToastHost
                val message = third as String
                val navController = second as NavController
                // Navigates only if the toast currently held still has exactly this message. The
                // lambda passed to navigateTo pops the back stack.
                if (toastHost.state.value.message == message) {
                    navigateTo(navController, CardManagerPage.route) { navController.popBackStack() }
                }
            }
            22 -> {
                val context = first as Context
                val navController = second as NavController
                val callInfo = third as CallInfo
                // Same as branch 14, but the number comes from CallInfo and the dial is started
                // from a plain Context.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:" + callInfo.phoneNumber)
                context.startActivity(intent)
                navController.popBackStack()
            }
            23 -> {
                val context = first as Context
                val clientId = second as String
                val onToast = third as (String) -> Any?
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    // The scene and clientId pair is URL-encoded as one string, then inserted as
                    // the query value of the link.
                    val query = URLEncoder.encode(String.format("scene=%s&clientId=%s", 4200, clientId))
                    intent.data = Uri.parse(
                        String.format(
                            "weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/index/index&query=%s&env_version=%s",
                            query,
                            "release",
                        )
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                    val string = context.getString(2131953365)
                    onToast(string)
                }
            }
            else -> {
                // Default branch for every index not matched above. It resets the section to Home
                // and launches an animated scroll to page 0 without waiting for it.
                val scope = first as CoroutineScope
                val selectedSection = third as MutableState<HomeSection>
                val pagerState = second as PagerState
                selectedSection.value = HomeSection.Home
                scope.launch { pagerState.animateScrollToPage(0) }
            }
        }
        // Every branch except 1, which returns earlier, ends here.
        return Unit
    }
}
