/*
 * Pairs a restaurant with its status info and optional current and next menu calendars, and
 * supplies these through RestaurantListWithMenuCalendar.
 */
package app.order3

import app.model3.RestaurantListWithMenuCalendar

data class RestaurantWithMenuCalendarUIV1(
    override val currentMenuCalendar: CurrentMenuCalendar?,
    override val isLoopWaitingNumber: Boolean,
    override val nextMenuCalendar: NextMenuCalendar?,
    override val restaurant: Restaurant2,
    override val statusInfo: StatusInfo,
    val supervisionSetting: SupervisionSetting?
) : RestaurantListWithMenuCalendar
