/*
 * Packs many small callbacks into one Function2 class. Each instance stores two captured values
 * and an integer kind, and invoke switches on the kind to decide what those values and the two
 * call arguments mean. Most kinds draw a screen composable from the captured navigator or state,
 * the captured view model and the Composer passed as the first argument. The other kinds react to
 * results: payment completion codes and messages, keyed callbacks held in CallbackRegistry, a
 * lifecycle event that refreshes a menu, and card status changes sent to a view model. Kind 17
 * forwards to another DispatchLambda held as its payload, so instances can be chained. Callers
 * must pair each kind with arguments of the exact types its branch casts to.
 */
package app.feedback.switchmap

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.useraccount.AccountScreenKt
import app.useraccount.AccountViewModel
import serialization.CallbackDispatcher
import app.login3.LazyValueFactory as EmptyCallbacks
import app.aftersales.MealPlanActionFunction
import app.auth.session.LoginViewModel
import app.cardadd.CardStore
import app.cardinput.CardInputPages
import app.cardinput.InputCardNumberViewModel as CardInputScreen
import app.cardinput.CardInputScreens
import app.ui.navigation.CardManagerViewModel
import app.ui.navigation.UpdateCardEvent
import app.cart.detail.UnionScreens
import app.checkout.CallbackRegistry
import app.checkout.CheckoutSdk
import app.checkout3.OrderConfirmViewModel
import app.dispatch.StringUtils
import androidx.compose.foundation.lazy.LazyListState
import app.res.StringResources
import app.components.TipsScreens
import app.debt.SollaViaScreens
import app.descriptors.ItemsSummaryItemAdapter
import app.state.ComposeNodeUpdater
import app.errors.BaseViewModel
import app.errors.ErrorScreenKt
import app.errors.Event
import app.event2.FeedbackViewModel
import app.login4.BindPageKt
import sollavia.SollaViaViewModel
import app.coroutine.LoginClientReducer
import app.login4.SessionViewModel
import app.ui5.ComposeScreens
import app.loginpage.LoginPage
import app.loginpage.LoginPageViewModel
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.mealplan.RefreshEvent
import app.modifypassword.PasswordViewModel
import evvidor.ActionInvoker as NavigateAction
import app.order.model.Card
import app.order3.SubCategoryComment
import app.order5.DoPayEffect
import app.order5.OrderViewModel
import app.order5.UpdatePayStatusEvent
import app.orders.OrdersScreenKt
import app.orders.OrdersViewModel
import app.payment.MealPlanCards
import app.brivora.ui.PayState2
import app.paymentmethod.PaymentMethodViewModel
import app.paymethod.PayMethodPopup
import app.permission.PermissionRequest
import app.permission.Content
import pickup.PickupScreenKt
import pickup.PickupViewModel
import app.qrpayment.TipsViewModel
import app.registration.RegistrationViewModel
import app.request.CardStatus
import app.auth4.LoadedResultState
import app.orders.view.ScanPayResultFragment
import app.state.ComposeHelpers
import app.theme.ThemeLocals
import app.ui.cards.PageIndicator
import app.state.invokeComposable
import com.lorrara.android.data.model.MealPlanForMap
import androidx.navigation.NavHostController as Navigator
import app.di.BaseLayoutFragment
import app.account2.UserBindingKt
import app.ui4.BalanceComposables
import app.ui4.CardModifiers
import app.ui4.FeedbackScreens
import app.ui4.LoginScreens
import app.ui4.PaymentMethodItemAdapter
import app.ui4.PermissionComposables
import app.ui4.SystemIdKt
import app.util.ItemList
import app.cart.detail.CustomerServiceUi
import app.webchat.CustomerServiceViewModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import com.lorrara.android.v3.ws.NeedUserPay
import com.lorrara.checkout.core.android.log.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] and [payload]
 * hold the values captured for that behaviour.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind-17 instance that forwards completion results to callback. The tag is accepted
     * but not stored, so it has no effect on behaviour.
     */
    constructor(adapter: ItemsSummaryItemAdapter, callback: DispatchLambda, tag: String) : this(adapter, callback, 17)

    /**
     * Drops marker and keeps only target, payload and kind, so two instances that differ only in
     * marker behave the same.
     */
    constructor(target: Any?, payload: Any?, marker: Int, kind: Int) : this(target, payload, kind)

    /**
     * The meaning of obj and obj2 depends on kind. In the screen branches obj is the Composer and
     * obj2 is not read. In kind 14 and the fallback, obj2 is the Int changed mask. In kinds 5, 16
     * and 17 the two arguments are a result code and a message, in kind 10 obj2 is a
     * Lifecycle.Event, and in kind 28 they are a list index and a CardStatus.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Every branch that returns yields this same Unit value; kind 17 can also end by throwing.
        val unit = Unit
        // Kind picks the branch, and target, payload and the two arguments are cast to the types
        // that branch expects. A mismatch throws ClassCastException. Any kind other than 0 to 28
        // (or 6, not built: left-out/) falls through to the page indicator branch.
        when (kind) {
            0 -> {
                // Screen branches like this one do not read obj2. They pass updateChangedFlags(1)
                // as the changed mask rather than a value from the caller, and the same call shape
                // recurs in the other composable branches below.
                SystemIdKt.Content(target as SubCategoryComment, payload as Modifier, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            1 -> {
                LoginPage.Screen(target as Navigator, payload as LoginPageViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            2 -> {
                BalanceComposables.Screen(target as Navigator, payload as OrderConfirmViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            3 -> {
                val flag = target as Ref.BooleanRef
                val registrationViewModel = payload as RegistrationViewModel
                // The caller's flag is cleared and the pending request dropped before the counter
                // moves, so both are already reset when the new count appears.
                flag.element = false
                registrationViewModel.pendingRequest.value = null
                val refreshCount = registrationViewModel.refreshCount
                // Incrementing rather than assigning a fixed value makes each call produce a value
                // different from the last, e.g. 4 becomes 5.
                refreshCount.value = refreshCount.value + 1
                return unit
            }
            4 -> {
                PaymentMethodItemAdapter.Screen(target as Navigator, payload as PaymentMethodViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            5 -> {
                val mainActivity = target as MainActivity
                val needUserPay = payload as NeedUserPay
                val code = obj as Int
                val message = obj2 as String
                // Every completion is logged, whatever the code.
                LogUtils.logString("complete $code:$message")
                // Only code 0 opens the result page. Any other code ends after the log line with
                // no change to the UI.
                if (code == 0) {
                    val orderNo = needUserPay.orderId
                    val orderType = needUserPay.orderType
                    val slidingUpPanelLayout = mainActivity.mainSlidingLayout
                    val scanPayResultFragment = ScanPayResultFragment()
                    // The fragment receives the activity's sliding layout before it is shown. The
                    // order number and order type travel as string arguments under the keys
                    // orderNo and orderType.
                    scanPayResultFragment.slidingUpPanelLayout = slidingUpPanelLayout
                    val bundle = Bundle()
                    bundle.putString("orderNo", orderNo)
                    bundle.putString("orderType", orderType)
                    scanPayResultFragment.arguments = bundle
                    mainActivity.showSlidingFragment(scanPayResultFragment)
                }
                return unit
            }
            7 -> {
                FeedbackScreens.Screen(target as Navigator, payload as FeedbackViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            8 -> {
                val orderViewModel = target as OrderViewModel
                val event = payload as Event
                // The event must be a DoPayEffect, and the id of its payment slip is what the
                // order view model receives in the status update event.
                orderViewModel.sendEvent(UpdatePayStatusEvent((event as DoPayEffect).paymentSlip.id))
                return unit
            }
            9 -> {
                OrdersScreenKt.Screen(target as Navigator, payload as OrdersViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            10 -> {
                val mealRestaurantState = target as MealRestaurantState
                val menuViewModel = payload as MenuViewModel
                // Only ON_RESUME triggers a refresh, and obj is not read. The flag passed is true
                // while uiStateV1 is anything other than LoadedResultState, for example before the
                // first load completes, and false once it is loaded.
                if (Lifecycle.Event.ON_RESUME == (obj2 as Lifecycle.Event)) {
                    menuViewModel.sendEvent(RefreshEvent(mealRestaurantState.uiStateV1 !is LoadedResultState))
                }
                return unit
            }
            11 -> {
                LoginScreens.Screen(target as Navigator, payload as LoginViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            12 -> {
                PermissionComposables.Content(target as PermissionRequest, payload as Modifier, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            13 -> {
                BindPageKt.Screen(target as Navigator, payload as SessionViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            14 -> {
                val state = target as PayState2
                val navigator = payload as Navigator
                val composer = obj as Composer
                val changed = obj2 as Int
                // With changed = 2, changed and 3 is 2, so the first argument is false and the
                // composer may skip the whole body. With changed = 3 or 0 the first argument is
                // true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val list = state.mealPlanList
                    val empty = list.isEmpty()
                    // The meal plan entry is drawn only when mealPlanList is not empty. The manage
                    // entry below is drawn in both cases.
                    if (!empty) {
                        // Each side of the if opens a replace group with its own key, so the
                        // single endReplaceGroup after it always closes a matching group.
                        composer.startReplaceGroup(-1753936960)
                        val modifier = CardModifiers.cardBackground(ComposeHelpers.padding(Modifier, 16), composer.consume(ThemeLocals.LocalAppColors).surface)
                        val plansLabel = StringResources.get(composer, 2131952303)
                        val invalid = composer.changedInstance(list) or composer.changedInstance(navigator)
                        // rememberedValue returns Composer.Empty on the first composition. The
                        // handler is therefore built once and rebuilt only when the list instance
                        // or the navigator instance changes.
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            @Suppress("UNCHECKED_CAST")
                            onClick = MealPlanActionFunction(list as List<MealPlanForMap>, navigator)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered value is cast to Function0 before Entry receives it, so a
                        // remembered value of another type would throw here.
                        PayMethodPopup.Entry(2131231340, plansLabel, modifier, null, false, onClick as Function0<*>, MealPlanCards.plansContent, composer, 1572864, 24)
                    } else {
                        composer.startReplaceGroup(-1768251737)
                    }
                    composer.endReplaceGroup()
                    val modifier2 = CardModifiers.cardBackground(ComposeHelpers.padding(Modifier, 16), composer.consume(ThemeLocals.LocalAppColors).surface)
                    val manageLabel = StringResources.get(composer, 2131951935)
                    val invalid2 = composer.changedInstance(navigator)
                    var onManage = composer.rememberedValue()
                    if (invalid2 || onManage === Composer.Empty) {
                        // Unlike the plan handler, this one depends only on navigator, so it is
                        // rebuilt only when the navigator instance changes.
                        onManage = NavigateAction(navigator, 26)
                        composer.updateRememberedValue(onManage)
                    }
                    PayMethodPopup.Entry(2131231262, manageLabel, modifier2, null, false, onManage as Function0<*>, MealPlanCards.manageContent, composer, 1572864, 24)
                } else {
                    // When nothing changed and skipping is allowed, the output from the previous
                    // composition is kept as it is.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                UserBindingKt.Screen(target as Navigator, payload as BaseLayoutFragment, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function2<Any?, Any?, Any?>?
                val key = payload as String
                val code = obj as Int
                val message = obj2 as String
                // A null callback is allowed and is simply not called.
                callback?.invoke(code, message)
                // The key is removed only after the callback has run, so each registered callback
                // is delivered once. If the callback throws, the removal does not happen.
                CallbackRegistry.callbacks.remove(key)
                return unit
            }
            17 -> {
                val itemsSummaryItemAdapter = target as ItemsSummaryItemAdapter
                val dispatchLambda = payload as DispatchLambda
                val code = obj as Int
                val message = obj2 as String
                // The items list is cast to ArrayList, so any other List type throws
                // ClassCastException.
                val it = (itemsSummaryItemAdapter.items as ArrayList<*>).iterator()
                // The result is forwarded to the chained DispatchLambda and logged only when items
                // is empty. The forward happens before the log line.
                if (!it.hasNext()) {
                    dispatchLambda.invoke(code, message)
                    SdkLog.logInfo("CheckoutWrapper completeWrapper code:$code, msg$message, curPaymentSlipId " + CheckoutSdk.sdkName)
                    return unit
                }
                // A non-empty items list ends in the exception that StringUtils.iterationError
                // builds from the iterator, and the result is not forwarded.
                throw StringUtils.iterationError(it)
            }
            18 -> {
                ComposeScreens.Screen(target as Navigator, payload as PasswordViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            19 -> {
                TipsScreens.Screen(target as Navigator, payload as TipsViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            20 -> {
                UnionScreens.Screen(target as Navigator, payload as LoginClientReducer, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            21 -> {
                CustomerServiceUi.Screen(target as Navigator, payload as CustomerServiceViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            22 -> {
                AccountScreenKt.Screen(target as Navigator, payload as AccountViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            23 -> {
                PickupScreenKt.Screen(target as Navigator, payload as PickupViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            24 -> {
                CardInputScreens.Screen(target as Navigator, payload as CardStore, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            25 -> {
                CardInputPages.Screen(target as Navigator, payload as CardInputScreen, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val onEffect = payload as Function2<Any?, Any?, Any?>
                // The payload must itself be a two-argument function. It is passed on uncalled,
                // together with the flow and the composer.
                ErrorScreenKt.ObserveEffects(target as Flow<*>, onEffect, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            27 -> {
                SollaViaScreens.Screen(target as Navigator, payload as SollaViaViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
            28 -> {
                val cardManagerViewModel = target as CardManagerViewModel
                val cards = payload as SnapshotStateList<*>
                val index = obj as Int
                val cardStatus = obj2 as CardStatus
                // index selects the card in cards, and an index outside 0 until cards.size throws
                // before any event is sent. One UpdateCardEvent carries the card's id and type,
                // the new status, and a kind-7 CallbackDispatcher that captures the same list,
                // index and status.
                cardManagerViewModel.sendEvent(UpdateCardEvent((cards[index] as Card).id, (cards[index] as Card).type, cardStatus, CallbackDispatcher(cards, index, cardStatus, 7), EmptyCallbacks(4)))
                return unit
            }
            else -> {
                val itemList: List<*> = target as ItemList
                val lazyListState = payload as LazyListState
                val composer = obj as Composer
                val changed = obj2 as Int
                // This uses the same skip test as kind 14: a mask whose low two bits equal 2 lets
                // the composer skip, and any other mask runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The indicator is given one more page than there are items (3 items give 4
                    // pages) and uses the list's first visible item index as the current position.
                    invokeComposable(composer, 384) { PageIndicator(itemList.size + 1, lazyListState.firstVisibleItemIndex, Modifier.fillMaxWidth()) }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
