// Not built: kinds of this R8-merged lambda that no caller builds: library internals (ktor's channel writer, NavigatorState's and Navigator's back-stack pops) and roles written for about forty classes of another version that exist nowhere in the tree (cashier, survey, form, confirm, delivery, environment and invitation screens, the third-pay dialog, a gift option with a description); see README "Left out".
// @@ -3,7 +2,0 @@ package ui.compose
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
// @@ -11,21 +3,0 @@ import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import auth.AccountLoginParams
import binder.ViewPair
import cashier.CashierViewModel
import cashier.page.CashierPage
import com.lorrara.android.R
import com.lorrara.android.cart.AddressSelectView
import com.lorrara.android.cart.SelectAddressActivity
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.beans.ThirdPay
import com.lorrara.android.data.EvviDorData
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.onetab.BusinessLicenseActivity
import com.lorrara.android.ws.WSData
// @@ -33 +4,0 @@ import com.lorrara.checkout.android.model.pay.Notice
import com.lorrara.checkout.android.model.recharge.ActivityInfo
// @@ -35 +5,0 @@ import com.lorrara.checkout.android.model.recharge.BalanceAccount
import com.lorrara.checkout.android.model.recharge.Terms
// @@ -37,25 +6,0 @@ import com.lorrara.checkout.android.model.refund.BalanceDetail
import com.lorrara.checkout.android.viewmodel.OpenWebAction
import app.ui6.AppLog
import common.openInvitation
import common.openOrderReminder
import confirm.ConfirmDraft
import confirm.ConfirmIntent
import confirm.ConfirmViewModel
import delivery.DeliveryTab
import delivery.DeliveryViewModel
import dimen.dpToPx
import environment.EnvironmentItem
import environment.EnvironmentViewModel
import errors.ActivityErrorConsumer
import filters.FilterState
import form.FormDraft
import form.FormSubmission
import form.FormViewModel
import form.SubmitIntent
import http.ActivityResultConsumer
import http.BaseRequest
import input.InputViewModel
import invitation.InvitationV4
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
// @@ -63,29 +7,0 @@ import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.AccountBinding
import model.CorpInfo
import model.FormTemplate
import model.MenuGroup
import model.MenuItem
import net.requestSingle
import order.OrderCategory
import orderdetail.openOrderDetail
import org.mozilla.javascript.ClassShutter
import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.ScriptableObject
import params.QueryParamsBuilder
import pay.ThirdPayDialog
import pay.adapter.ThirdPayBinder
import push.PushMessage
import app.navigation3.Notification2
import routes.SurveyRoute
import routes.navigateTo
import routes.popBack
import script.ScriptCalculator
import script.ScriptContext
import source.EntrySource
import survey.SurveyEntryState
import survey.SurveyPromptState
import text.TextInput
import text.currentText
// @@ -98,5 +13,0 @@ class DispatchLambda(val p: Any?, val s: Any?, val kind: Int) : () -> Any? {
    /**
     * saveState is accepted but not stored; kind 20 always drops the entries without saving them.
     */
    constructor(state: NavigatorState, popUpTo: NavBackStackEntry, saveState: Boolean) : this(state, popUpTo, 20)

// @@ -119,52 +29,0 @@ class DispatchLambda(val p: Any?, val s: Any?, val kind: Int) : () -> Any? {
            1 -> {
                val terms = s as Terms
                (p as CashierViewModel).channelFor(CashierPage.RECHARGE).send(OpenWebAction(terms.name, terms.link))
                return Unit
            }
            2 -> {
                val activityInfo = p as ActivityInfo?
                val amount = s as LongState
                // A null or blank formula, once trimmed, yields a reward of 0.
                val formula = activityInfo?.rewardRuleFormula?.trim()
                return if (!formula.isNullOrEmpty()) {
                    val scriptContext = ScriptCalculator.scriptContext
                    val input = amount.longValue.toDouble()
                    // Every Context.enter() must be matched by Context.exit() on the same thread,
                    // which the finally block guarantees.
                    val context = Context.enter()
                    // Interpreted mode runs the script without generating JVM bytecode, which
                    // Android cannot load at run time.
                    context.setInterpretedMode(true)
                    val result = try {
                        val scope = context.initStandardObjects()
                        ScriptableObject.putProperty(scope, "javaContext", Context.javaToJS(scriptContext, scope))
                        ScriptableObject.putProperty(
                            scope, "javaLoader", Context.javaToJS(ScriptContext::class.java.classLoader, scope)
                        )
                        // Scripts can reach only these two Java classes; touching any other class
                        // raises an error, which the catch turns into 0.
                        context.setClassShutter(
                            ClassShutter { className ->
                                className == ScriptContext::class.java.name || className == String::class.java.name
                            }
                        )
                        // The formula must define a global function named calculate. Without it
                        // the cast below throws and the result is 0.
                        context.evaluateString(scope, formula, ScriptContext::class.java.simpleName, 1, null)
                        val calculate = scope.get("calculate", scope) as Function
                        // The script receives the amount as a Double, and its return value is
                        // converted to a number.
                        Context.toNumber(calculate.call(context, scope, scope, arrayOf(input)))
                    } catch (e: Exception) {
                        AppLog.e(ScriptCalculator.TAG, "calculate error", e)
                        // Any script failure is logged and counts as a reward of 0.
                        0.0
                    } finally {
                        Context.exit()
                    }
                    // toLong() truncates toward zero, so 12.9 becomes 12, and NaN becomes 0.
                    result.toLong()
                } else {
                    0L
                }
            }
// @@ -175,37 +33,0 @@ class DispatchLambda(val p: Any?, val s: Any?, val kind: Int) : () -> Any? {
            4 -> {
                val callContext = p as CoroutineContext
                val content = s as OutgoingContent.WriteChannelContent
                // The writer coroutine runs in the call's context and fills the channel while the
                // caller reads from the returned read end.
                return GlobalScope.writer(callContext) { content.writeTo(channel) }.channel
            }
            5 -> return EnvironmentItem(
                p as String,
                (s as EnvironmentViewModel).host.context.getString(R.string.item_environment_description)
            )
            6 -> {
                val vm = p as InputViewModel
                val focusManager = s as FocusManager
                vm.isDialogVisible.value = false
                vm.inputText.value = ""
                focusManager.clearFocus()
                return Unit
            }
            7 -> {
                val navController = p as NavController
                val option = s as EvviDorData.GiftOption
                // The value goes on the previous entry before popping, because after the pop that
                // entry becomes the current one.
                navController.previousBackStackEntry?.savedStateHandle?.set("type", option.description)
                navController.popBackStack()
                return Unit
            }
            8 -> {
                val listState = p as LazyListState
                val density = s as Density
                // && binds tighter than ||. The result is true once the first item has scrolled
                // more than 10dp, or when any later item is first.
                return listState.firstVisibleItemIndex == 0 &&
                    listState.firstVisibleItemScrollOffset > dpToPx(10, density) ||
                    listState.firstVisibleItemIndex > 0
            }
// @@ -224,181 +45,0 @@ class DispatchLambda(val p: Any?, val s: Any?, val kind: Int) : () -> Any? {
            11 -> {
                val addr = p as TempMultiCorpAddress
                val pair = s as ViewPair
                // A tap on the address that is already selected opens the full picker. Any other
                // tap selects that address in place.
                if (addr.isSelected) {
                    val view = pair.second as AddressSelectView
                    // This assumes the view's context is a ContextWrapper whose base context is
                    // the Activity itself.
                    val activity = (view.context as ContextWrapper).baseContext as Activity
                    val wrapper = view.multiCorpAddressWrapper
                    val intent = Intent(activity, SelectAddressActivity::class.java)
                    intent.putExtra("multiCorpAddressWrapper", wrapper)
                    intent.putExtra("tempMultiCorpAddress", addr)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(2130771988, 2130771983)
                } else {
                    val view = pair.first as AddressSelectView
                    for (address in view.addressList) {
                        address.isSelected = false
                    }
                    addr.isSelected = true
                    view.addressAdapter.notifyDataSetChanged()
                    view.addressText.text = addr.fullAddress
                    view.selectedAddressId = addr.finalValue.uniqueId
                }
                return Unit
            }
            12 -> {
                val vm = p as DeliveryViewModel
                val item = s as MenuItem
                // select() suspends, so it runs in viewModelScope and is cancelled when the view
                // model is cleared.
                vm.viewModelScope.launch { vm.select(item) }
                return Unit
            }
            13 -> {
                val tabs = p as List<DeliveryTab>
                val currentEntry = s as State<NavBackStackEntry?>
                val i = tabs.indexOfFirst { tab -> tab.destination.route == currentEntry.value?.destination?.route }
                // When no tab matches the current route, or there is no entry yet, the first tab
                // is used.
                return if (i >= 0) i else 0
            }
            14 -> {
                val navController = p as NavController
                val entry = s as SurveyEntryState
                // The current screen is popped first, so the survey replaces it rather than
                // stacking on top.
                popBack(navController)
                navController.navigate(SurveyRoute.create(entry.surveyId))
                return Unit
            }
            15 -> {
                val prompt = p as SurveyPromptState
                val navController = s as NavController
                // The id is recorded before leaving, so this prompt is treated as already shown.
                prompt.store.shownIds.add(prompt.surveyId)
                popBack(navController)
                return Unit
            }
            16 -> {
                val vm = p as FormViewModel
                val dialogVisible = s as MutableState<Boolean>
                vm.dispatch(SubmitIntent)
                dialogVisible.value = false
                return Unit
            }
            17 -> {
                val vm = s as FormViewModel
                return FormSubmission(p as FormTemplate, vm.titleText.value, vm.contentText.value)
            }
            18 -> return FormDraft(currentText(p as TextInput), (s as FormViewModel).contentText.value)
            19 -> {
                (p as (CorpInfo) -> Unit)(s as CorpInfo)
                return Unit
            }
            20 -> {
                val state = p as NavigatorState
                val popUpTo = s as NavBackStackEntry
                // The back stack is replaced only under its lock. [A, B, C] with popUpTo B becomes
                // [A]; if popUpTo is absent, every entry is kept.
                synchronized(state.backStackLock) {
                    state._backStack.value = state._backStack.value.takeWhile { it != popUpTo }
                }
                return Unit
            }
            21 -> {
                val vm = p as ConfirmViewModel
                (s as MutableState<Boolean>).value = false
                vm.dispatch(ConfirmIntent)
                return Unit
            }
            22 -> return ConfirmDraft(currentText(p as TextInput), (s as ConfirmViewModel).source)
            23 -> {
                (p as Navigator<*>).popBackStack(s as NavBackStackEntry, false)
                return Unit
            }
            24 -> {
                val invitationV4 = p as InvitationV4
                val navController = s as NavController
                openInvitation(
                    navController,
                    invitationV4.invitationV4Response?.bizData is InvitationV4BizData.RegisterJoinData,
                    invitationV4.bizType,
                    true
                )
                return Unit
            }
            25 -> {
                val thirdPay = p as ThirdPay
                val binder = s as ThirdPayBinder
                thirdPay.isCheck = true
                val dialog = binder.host as ThirdPayDialog
                // Pay methods are compared by name, so choosing the one already selected changes
                // nothing and skips the adapter refresh.
                if (dialog.selectThirdPay.name != thirdPay.name) {
                    dialog.selectThirdPay.isCheck = false
                    thirdPay.isCheck = true
                    dialog.selectThirdPay = thirdPay
                    dialog.payListAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            26 -> {
                val payload = p as PushMessage
                val navController = s as NavController
                when (payload) {
                    is WSData.CafeteriaPickup ->
                        openOrderDetail(navController, payload.id, OrderCategory.CafeteriaStandard)
                    is WSData.OrderReminder -> {
                        val time = payload.time
                        // A 10-digit time is read as seconds and scaled to milliseconds, so
                        // 1000000000 becomes 1000000000000. Any other length is taken as
                        // milliseconds already. Non-numeric text throws NumberFormatException.
                        val timestamp = if (time.length == 10) time.toLong() * 1000L else time.toLong()
                        openOrderReminder(navController, payload.id, timestamp, EntrySource.OrderReminder, null, null)
                    }
                    is WSData.TakeawayPickup ->
                        openOrderDetail(navController, payload.id, OrderCategory.Takeaway)
                    is WSData.OfflinePayData.CafeteriaCustomConsume,
                    is WSData.OfflinePayData.CafeteriaFixedConsume,
                    is WSData.OfflinePayData.CafeteriaStandardConsume,
                    is WSData.OfflinePayData.DineInConsume,
                    is WSData.OfflinePayData.DineInRefund,
                    is WSData.OfflinePayData.CafeteriaRefund,
                    is WSData.OrderAftersaleReminder -> navigateTo(navController, Notification2.INSTANCE)
                    is WSData.HasDebtOrder,
                    is WSData.BrivoRaData.BrivoRaSecretUpdated,
                    is WSData.BrivoRaData.BrivoRaUsed,
                    is WSData.BrivoRaData.BrivoRaNeedPay -> { }
                }
                return Unit
            }
            27 -> {
                val activity = p as BusinessLicenseActivity
                val code = s as String
                activity.isGo = false
                activity.startTimer()
                val disposables = activity.compositeDisposable
                val request: BaseRequest = ApiRequest(27, false)
                request.requiresLogin = true
                val single = requestSingle(request, "/v1/merchant/regulation/get", QueryParamsBuilder(code, 28))
                // The subscription is held in the activity's composite, so it is disposed together
                // with the activity's other subscriptions.
                disposables.add(single.subscribe(ActivityResultConsumer(activity, 12), ActivityErrorConsumer(activity, 11)))
                return Unit
            }
            28 -> {
                val binding = p as AccountBinding
                val oAuthToken = s as OAuthToken
                return AccountLoginParams(binding.accountId, binding.accountName, oAuthToken)
            }
            else -> {
                // Every kind not listed above lands here, including any value above 28.
                val group = p as MenuGroup
                val filter = s as FilterState
                // Items whose id is in excludedIds are dropped. The rest keep their original
                // order.
                return group.items.filter { item -> item.id !in filter.excludedIds }
            }
