package app.order.model

/**
 * The order and bar lists hold untyped elements, so callers must cast them.
 */
data class MealPlanListWithDate(
    val date: String,
    val isRestaurantAvailable: Boolean,
    val orderCount: Int,
    val mealCardList: List<Any?>,
    val unpaidTakeawayOrderList: List<Any?>,
    val pickupTakeawayOrderList: List<Any?>,
    val unpaidCafeteriaOrderList: List<Any?>,
    val calledCafeteriaOrderList: List<Any?>,
    val statusBarList: List<Any?>,
    val noticeBarList: List<Any?>
)
