package app.model3

/**
 * isOpen() is primitive; calendar and nextCalendar use separate MealItem subtypes.
 */
interface RestaurantListWithMenuCalendar {
    val currentMenuCalendar: Any?
    val isLoopWaitingNumber: Boolean
    val nextMenuCalendar: Any?
    val restaurant: Any
    val statusInfo: Any
}
