/*
 * Runs one of many small UI actions behind a single function object, so one class can stand in for
 * many different click or dismiss callbacks. The constructor stores a numeric case and three
 * untyped slots. On each call, invoke picks a branch by that case, casts the slots to the types
 * that branch expects and then updates state, moves focus, hides sheets, copies text, sends
 * view-model events or navigates. What goes in each slot depends on the case, and a value of the
 * wrong type fails with a ClassCastException only when invoke runs. Some branches return a useful
 * value, such as a Product or an effect object; most return Unit or whatever their last call
 * yields.
 */
package ui.compose

import analytics.trackPageEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.viewModelScope
import app.auth3.GoModifyPassword
import app.auth3.HomeViewModel
import app.auth3.PhoneViewModel
import app.auth3.SendCodeEvent
import auth.navigateToVerification
import com.lorrara.checkout.android.model.MoneyQuantity
import common.formatMoney
import common.navigateToFrozen
import common.nullToNullString
import androidx.navigation.NavHostController as Navigator
import app.ui.action.Go2MealPlanDetailEffect as MealPlanDetailEffect
import finish.FinishState
import frozen.FrozenFrom
import app.frozenaccount.Go2FrozenEffectCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import link.PhoneBinder
import link.bind
import app.login.RefreshEvent.Logout as AuthListener
import app.login.LoginViewModel2
import app.meal.CalendarViewModel
import app.meal.upsertEntry
import app.meal.PayEvent
import app.mealplan.MenuViewModel
import app.order.model.CafeteriaOrder
import app.order.model.ClientBindType
import app.order.model.ClientMemberAccount
import app.order.model.CloseCallHistory
import app.order.model.ForgetPasswordData
import app.order.model.MealPlan
import app.order.model.MealPlanListWithDate
import app.order.model.NotificationItem
import app.order.model.OpenTime
import app.order.model.OrderDetailV1
import app.order.model.OrderListRestaurant
import model.Product
import app.navigation3.LoginUserUnauthorized
import app.navigation3.NotificationDetail
import navigation.popBackStackIfPresent
import app.checkout.ui.NotificationViewModel
import app.checkout.ui.ReadEvent
import app.request.OrderStatus
import app.order.detail2.OrderDetailViewModel
import pickup.navigateToPickup
import profile.ProfileViewModel
import app.settings.AccountAction
import app.settings.HomeSection
import app.settings.LoginFlow
import settings.urlEncode
import app.auth4.UiState
import app.auth4.unwrapValue
import survey.SurveyViewModel
import app.navigation2.ThirdAppViewModel
import thirdapp.UrlOpened
import tracking.OrderType
import api.input.PageLocation
import userbind.navigateToUserBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Shared callback holder: [caseId] selects which UI action runs on [invoke].
 */
class MultiCaseLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {

    /**
     * Takes its arguments in the order first, third, second, caseId and passes them to the primary
     * constructor in the right slots. Because third is typed as MutableState here, only cases
     * whose third slot holds a MutableState can be built through this constructor.
     */
    constructor(first: Any?, third: MutableState<*>, second: Any?, caseId: Int) : this(caseId, first, second, third)

    override fun invoke(): Any? {
        // Shared by cases 4 and 28 as the second map argument to createRoute.
        val emptyMap = emptyMap<String, String>()
        return when (caseId) {
            0 -> {
                val item = first as MoneyQuantity
                val onAmountChange = second as (String) -> Unit
                val formattedAmount = third as MutableState<String>
                // Formats with showFull = false and stores the result first, so the callback gets
                // exactly the string the state now holds.
                formattedAmount.value = formatMoney(item = item, showFull = false)
                onAmountChange(formattedAmount.value)
            }
            1 -> {
                val id = first as FocusRequester
                val onChanged = second as (Long) -> Unit
                val dateInMillis = third as MutableLongState
                // Focus is released before the selected date in milliseconds is reported.
                id.freeFocus()
                onChanged(dateInMillis.longValue)
            }
            2 -> {
                // Here the recommendations list is in the third slot and the orders list in the
                // second, which is the reverse of their order in the code.
                val holder = first as LazyListState
                val recommendations = third as MutableState<List<Any>>
                val orders = second as State<List<Any>>
                // Only positions inside the recommendations list are resolved against it. Any
                // position past its end falls back to the last entry of orders.
                if (holder.firstVisibleItemIndex < recommendations.value.size) {
                    // Prefer the next item once the first visible one is scrolled more than halfway out.
                    val index = if (
                        holder.layoutInfo.visibleItemsInfo.isNotEmpty() &&
                        holder.firstVisibleItemScrollOffset > holder.layoutInfo.visibleItemsInfo.first().size / 2 &&
                        holder.firstVisibleItemIndex + 1 < recommendations.value.size
                    ) {
                        // Example: the first visible index is 3, its scroll offset is 60 and the
                        // first visible item is 100 tall. Since 60 > 50, and 4 is still inside the
                        // list, index 4 is chosen.
                        holder.firstVisibleItemIndex + 1
                    } else {
                        holder.firstVisibleItemIndex
                    }
                    if (recommendations.value[index] is Product) {
                        recommendations.value[index] as Product
                    } else {
                        // When the chosen entry is not a Product, the entry right after it is
                        // returned instead.
                        recommendations.value[index + 1] as Product
                    }
                } else {
                    // Calls last(), which throws NoSuchElementException if orders is empty.
                    orders.value.last() as Product
                }
            }
            3 -> {
                val scope = first as CoroutineScope
                val onDismiss = second as (Boolean) -> Unit
                val sheetState = third as SheetState
                // The hide animation runs in its own coroutine, so onDismiss(false) is called at
                // once without waiting for the sheet to finish closing.
                scope.launch { sheetState.hide() }
                onDismiss(false)
            }
            4 -> {
                val notification = first as NotificationItem
                val viewModel = second as NotificationViewModel
                val navigator = third as Navigator
                // A read event is sent only for unread notifications. The navigation below happens
                // in both cases.
                if (!notification.isRead) {
                    viewModel.sendEvent(ReadEvent(notification.id))
                }
                // Content is URL-encoded before the null conversion, so it can be carried safely
                // as a route argument.
                navigator.navigate(NotificationDetail.createRoute(mapOf(
                    "notification_type" to notification.type,
                    "title" to nullToNullString(notification.title),
                    "dynamic_text" to nullToNullString(notification.dynamicText),
                    "content" to nullToNullString(urlEncode(notification.content)),
                    "time" to nullToNullString(notification.time),
                ), emptyMap))
                Unit
            }
            5 -> {
                val navigator = first as Navigator
                val context = second as Context
                val startActivity = third as Pair<*, *>
                navigator.popBackStack()
                // Only the first element of the pair is read, and it must be an Intent. The back
                // stack is popped before the activity starts.
                context.startActivity(startActivity.first as Intent)
            }
            6 -> {
                val navigator = first as Navigator
                val context = second as Context
                val phoneNumber = third as String
                navigator.popBackStack()
                (context as Activity).startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber")))
            }
            7 -> {
                val binder = first as PhoneBinder
                val phoneBindArgs = second as String
                val openBindingDialog = third as MutableState<Boolean>
                binder.bind(phoneBindArgs)
                // The dialog is closed after binding. Case 9 instead sets the same kind of flag to
                // true.
                openBindingDialog.value = false
            }
            8 -> {
                val viewModel = first as SurveyViewModel
                val navigator = second as Navigator
                val showExitDialog = third as MutableState<Boolean>
                // The exit flag is set on the repository before the dialog closes and the screen
                // pops. popBackStackIfPresent is used rather than a plain pop.
                viewModel.repository.exited.value = true
                showExitDialog.value = false
                popBackStackIfPresent(navigator)
                Unit
            }
            9 -> {
                val binder = first as PhoneBinder
                val viewModel = second as ThirdAppViewModel
                val openBindingDialog = third as MutableState<Boolean>
                // The binder receives the view model's url, and the UrlOpened event follows.
                binder.bind(viewModel.url)
                viewModel.sendEvent(UrlOpened)
                openBindingDialog.value = true
            }
            11 -> {
                val scope = first as CoroutineScope
                val viewModel = second as LoginViewModel2
                val sheetState = third as SheetState
                scope.launch { sheetState.hide() }
                // AuthListener is the import alias of RefreshEvent.Logout, so this sends a logout
                // event while the sheet hides.
                viewModel.sendEvent(AuthListener)
                Unit
            }
            12 -> {
                val id = first as FocusManager
                val onAccountIDChange = second as (String) -> Unit
                val account = third as MutableState<String>
                // Focus is cleared before the account ID is reported, so the callback runs after
                // editing has ended.
                id.clearFocus()
                onAccountIDChange(account.value)
            }
            13 -> {
                val item = first as List<Any>
                val calendarViewModel = second as CalendarViewModel
                val newMealPlan = third as CafeteriaOrder
                // Only the first element of the list is used. An empty list throws
                // NoSuchElementException.
                val mealPlanV1 = item.first() as OrderListRestaurant
                // The order number comes from the new order, while restaurantId and latestCallTime
                // come from that first restaurant entry.
                val entry = CloseCallHistory(
                    orderNo = newMealPlan.orderNo,
                    restaurantId = mealPlanV1.restaurantId,
                    latestCallTime = mealPlanV1.latestCallTime,
                )
                // The upsert runs in viewModelScope, so it lives as long as the view model rather
                // than the composition.
                calendarViewModel.viewModelScope.launch { upsertEntry(calendarViewModel, entry) }
                Unit
            }
            14 -> {
                val navigator = first as Navigator
                val newMealPlan = second as CafeteriaOrder
                val calendarViewModel = third as CalendarViewModel
                // The page event is tracked before the pay event is sent, both using the same
                // order id.
                trackPageEvent(
                    navigator = navigator,
                    page = PageLocation.Lorrara_Home,
                    orderType = OrderType.CafeteriaStandard,
                    orderId = newMealPlan.id,
                )
                // The first PayEvent argument is always false on this path.
                calendarViewModel.sendEvent(PayEvent(false, newMealPlan.id))
                Unit
            }
            15 -> {
                val order = first as CafeteriaOrder
                val onNavigateOrder = second as () -> Unit
                val onNavigateNewOrder = third as () -> Unit
                // Only the StatusCalled and StatusNew statuses lead anywhere. Any other status
                // leaves this branch without a call.
                if (order.status == OrderStatus.StatusCalled) {
                    onNavigateOrder()
                } else if (order.status == OrderStatus.StatusNew) {
                    onNavigateNewOrder()
                }
                Unit
            }
            16 -> {
                val finishState = first as FinishState
                val activity = second as Activity
                val navigator = third as Navigator
                // Either the whole activity finishes or only one destination is popped, never
                // both.
                if (finishState.shouldFinish) {
                    activity.finish()
                } else {
                    navigator.popBackStack()
                }
                Unit
            }
            17 -> {
                val mealPlan = first as MealPlan
                val openTime = second as OpenTime
                val checked = third as String
                // Builds and returns the effect object. Nothing is navigated or changed here.
                MealPlanDetailEffect(mealPlan, openTime, checked)
            }
            18 -> {
                val viewModel = first as PhoneViewModel
                val id = second as FocusManager
                val message = third as MutableState<String>
                // The code event carries the current text of the message state, and focus is
                // cleared afterwards.
                viewModel.sendEvent(SendCodeEvent(message.value))
                id.clearFocus()
            }
            19 -> {
                val account = first as HomeViewModel
                val otpUnBindType = second as String
                val ticket = third as UiState
                // The ticket's unwrapped value must be ForgetPasswordData, or the cast throws. The
                // built object is returned to the caller.
                GoModifyPassword(account.routeFactory, otpUnBindType, unwrapValue(ticket) as ForgetPasswordData)
            }
            23 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val inputHistory = third as SheetState
                // Both calls run in one coroutine, and hide suspends until it finishes, so the
                // second sheet opens only after the first is hidden.
                scope.launch {
                    sheetState.hide()
                    inputHistory.show()
                }
                Unit
            }
            24 -> {
                val scope = first as CoroutineScope
                val selected = third as MutableState<HomeSection>
                val lazyListState = second as LazyGridState
                // The selected section is reset at once, while the scroll back to item 0 animates
                // in a coroutine.
                selected.value = HomeSection.Home
                scope.launch { lazyListState.animateScrollToItem(0) }
                Unit
            }
            25 -> {
                val clipboard = first as ClipboardManager
                val onCopied = second as () -> Unit
                val text = third as String
                // The plain string is wrapped as an AnnotatedString, and onCopied runs after the
                // clipboard has been set.
                clipboard.setText(buildAnnotatedString { append(text) })
                onCopied()
            }
            28 -> {
                val clientBindType = first as ClientBindType
                val navigator = second as Navigator
                val account = third as ClientMemberAccount
                // Each bind type leads to a different screen. The account is read only for
                // CLIENT_BIND_USER, and any other value throws NoWhenBranchMatchedException.
                when (clientBindType) {
                    ClientBindType.CLIENT_UNBIND_USER -> {
                        navigateToVerification(
                            navigator = navigator,
                            accountAction = AccountAction.MOBILE_C_CHANGE,
                            loginFlow = LoginFlow.MOBILE_C_CHANGE_LOGIN_USER,
                        )
                    }
                    ClientBindType.CLIENT_BIND_UNAUTHORIZED_USER -> {
                        navigator.navigate(LoginUserUnauthorized.createRoute(emptyMap, emptyMap))
                    }
                    ClientBindType.CLIENT_BIND_USER -> {
                        navigateToUserBinding(
                            navigator = navigator,
                            loginEmail = account.userId,
                            flag = true,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Every caseId not listed above lands here, including gaps such as 10, 20, 21, 22,
                // 26 and 27.
                val viewModel = first as ProfileViewModel
                val account = second as ClientMemberAccount
                val navigator = third as Navigator
                // The loading flag is set before navigating. Nothing in this branch clears it.
                viewModel.isLoading.value = true
                // Navigates without animation, passing FrozenFrom.U_FROM_C_IN_ME with the
                // account's userId and bindSource.
                navigateToFrozen(
                    navigator = navigator,
                    tmpDup = Go2FrozenEffectCommon(
                        FrozenFrom.U_FROM_C_IN_ME,
                        account.userId,
                        account.bindSource,
                    ),
                    withAnim = false,
                )
                Unit
            }
        }
    }
}
