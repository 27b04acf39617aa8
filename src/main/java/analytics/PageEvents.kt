package analytics

import androidx.navigation.NavController
import api.input.OrderType
import api.input.PageLocation
import app.navigation3.OrderPay

/** Opens the pay page of the order [orderId] of [orderType], marked with the [page] it is paid from. */
fun trackPageEvent(navigator: NavController, page: PageLocation, orderType: OrderType, orderId: String) {
    navigator.navigate(OrderPay.INSTANCE.build(mapOf("x-mc-page" to page, "orderType" to orderType, "orderNo" to orderId), emptyMap()))
}
