package app.order.model

import api.input.PayStatus
import app.request.MealType
import app.request.OrderStatus
import com.lorrara.android.data.model.DeliveryAddress

/**
 * The summary of a takeaway order that a meal card counts and the order list shows (built by
 * TakeawayOrderList.toSummaryModel): times are epoch milliseconds, remark is null when empty.
 */
data class OrderMeta2(
    val orderNo: String,
    val orderStatus: OrderStatus,
    val payDueTime: Long,
    val payStatus: PayStatus,
    val createTime: Long,
    val targetTime: Long,
    val deliveryAddressList: List<DeliveryAddress>,
    val tableware: Any,
    val remark: String?,
    val mealType: MealType,
    val orderRestaurantList: List<OrderRestaurant>,
    val modelVersion: Long,
)
