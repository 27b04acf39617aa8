/*
 * Turns one event from the confirm page into a UI action. These actions are messages, the progress
 * and retry flags, starting payment, and a delayed jump to the order detail route. Any event that
 * is not a RefreshEvent returns at once.
 */
package app.checkout3

import androidx.compose.runtime.MutableState
import app.api.input.OrderType
import api.input.PageLocation
import app.dispatch.Navigator
import app.navigation3.OrderDetail2
import app.navigation3.routeOf
import app.payment.startPayment
import app.errors.Event
import app.ui4.MessageState
import app.util.CommonUtils
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun OrderEffectCollector(event: Event, host: MessageState, text: String, tracker: Navigator, viewModel: OrderConfirmViewModel, progressVisible: MutableState<Boolean>, retryVisible: MutableState<Boolean>) {
    if (event !is RefreshEvent) {
        return
    }
    when (event) {
        AddressRemark -> {
            host.show(text)
        }

        is BaseChargeDetailFragment -> {
            progressVisible.value = true
        }

        is MessageEvent -> {
            host.show(event.message)
        }

        is AddressRemarkConfig -> {
            // The payment order type follows requiresAddress: takeaway when an address is needed,
            // otherwise cafeteria standard.
            tracker.startPayment(
                PageLocation.Lorrara_Order_Confirm,
                if (viewModel.requiresAddress()) OrderType.Takeaway else OrderType.CafeteriaStandard,
                event.paymentArgs,
            )
            // Dispatched only after the payment start call returns.
            viewModel.dispatch(FavouriteFragment)
        }

        is BaseBean -> {
            val message = event.result.message
            // A null result message is shown as empty text.
            CommonUtils.registerHandler(host, message ?: "")
            // 显示提示后等待 2 秒再跳转
            delay(2.seconds)
            // Runs two seconds after the message, so the user sees it before leaving.
            tracker.navigateTo(routeOf(OrderDetail2), false)
        }

        PageSelectedEvent -> {
            retryVisible.value = true
        }
    }
}
