package app.order.model

/**
 * Every order and bar list is star-projected, so callers must cast elements.
 */
data class MealPlanListWithDate(
    val date: String,
    val isRestaurantAvailable: Boolean,
    val orderCount: Int,
    val mealCardList: List<*>,
    val unpaidTakeawayOrderList: List<*>,
    val pickupTakeawayOrderList: List<*>,
    val unpaidCafeteriaOrderList: List<*>,
    val calledCafeteriaOrderList: List<*>,
    val statusBarList: List<*>,
    val noticeBarList: List<*>
)
