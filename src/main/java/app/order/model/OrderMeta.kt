package app.order.model

import app.request.MealType
import app.request.OrderStatus
import api.input.PayStatus
import app.request.Tableware

/**
 * The address and restaurant lists are typed List<*>, so elements need casting before use.
 */
data class OrderMeta(
    val orderNo: String,
    val orderStatus: OrderStatus,
    val payDueTime: Long,
    val payStatus: PayStatus,
    val orderTime: Long,
    val targetTime: Long,
    val addressList: List<*>,
    val tablewareOption: Tableware,
    val remark: String?,
    val mealPlanType: MealType,
    val orderRestaurantList: List<*>,
    val feedbackId: Long
)

/** The takeaway order list's name for the order's meta. */
typealias OrderMeta2 = OrderMeta

/** The order card's name for the order's meal ([OrderMeta.mealPlanType]). */
val OrderMeta.mealTime: MealType get() = mealPlanType

/** The title of a meal, as the order card shows it ("Lunch"). */
fun mealTimeNameRes(mealTime: MealType): Int = mealTime.getOrderMealTypeTitleRes()

/** The restaurant's ordered products (the takeaway order mapper fills [OrderRestaurant.productList] with them). */
@Suppress("UNCHECKED_CAST")
val OrderRestaurant.products: List<OrderProduct> get() = productList as List<OrderProduct>
