package app.order.model

import api.input.OrderStatus
import api.input.OrderType
import api.input.PayStatus
import api.input.TablewareType

/**
 * Only totalAmount is nullable; orderRestaurantList elements are untyped and need casting.
 */
data class OrderMetaV1(
    val orderNo: String,
    val orderType: OrderType,
    val orderStatus: OrderStatus,
    val payStatus: PayStatus,
    val payDueTime: Long,
    val targetTime: Long,
    val tablewareType: TablewareType,
    val mealPlan: MealPlan,
    val orderRestaurantList: List<*>,
    val totalAmount: String?,
    /** The table a cafeteria order is eaten at, when it has one. */
    val seatInfo: String? = null,
) {
    /** The restaurants that still have products to hand out, each with its call status (OrderDetailList). */
    val undeliveredProductList: List<UIOrderRestaurant>
        get() = orderRestaurantList.filterIsInstance<UIOrderRestaurant>().filter { it.undeliveredProductList.isNotEmpty() }
}
