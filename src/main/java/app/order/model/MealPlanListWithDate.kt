package app.order.model

/**
 * The order and bar lists hold untyped elements, so callers must cast them.
 */
data class MealPlanListWithDate(
    val date: String,
    val isRestaurantAvailable: Boolean,
    val orderCount: Int,
    val mealCardList: List<MealCard>,
    val unpaidTakeawayOrderList: List<Any?>,
    val pickupTakeawayOrderList: List<Any?>,
    val unpaidCafeteriaOrderList: List<Any?>,
    val calledCafeteriaOrderList: List<Any?>,
    val statusBarList: List<Any?>,
    val noticeBarList: List<Any?>,
    /** The menu collector's version: the loaded days and the index of today's (-1 when today is not among them). */
    val days: List<MenuDay> = emptyList(),
    val currentIndex: Int = -1
)
