package orderdetail

import androidx.navigation.NavHostController
import api.input.OrderType
import app.order.detail2.OrderDetailScreens

/** Opens the detail page (OrderDetail2) of the order [orderNo] of [orderType], not reached from a payment. */
fun NavHostController.navigateToOrder(orderNo: String, orderType: OrderType) =
    OrderDetailScreens.navigateToOrder(this, orderNo, orderType)
