package app.model3

/**
 * isOpen() is primitive; calendar and nextCalendar use separate MealItem subtypes.
 */
interface RestaurantListWithMenuCalendar {
    val currentMenuCalendar: MenuCalendarInfo?
    val isLoopWaitingNumber: Boolean
    val nextMenuCalendar: NextMenuCalendarInfo?
    val restaurant: RestaurantInfo
    val statusInfo: StatusSummaryInfo
}
