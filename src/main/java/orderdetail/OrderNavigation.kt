package orderdetail

import androidx.navigation.NavHostController
import api.input.OrderType
import app.navigation3.OrderDetail2

/** Opens the detail page (OrderDetail2) of the order [orderNo] of [orderType]; its other route values stay unset. */
fun NavHostController.navigateToOrder(orderNo: String, orderType: OrderType) =
    navigate(OrderDetail2.INSTANCE.build(mapOf("orderNo" to orderNo, "orderType" to orderType.name), emptyMap()))
