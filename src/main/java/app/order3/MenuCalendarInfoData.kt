/*
 * Wraps one MenuCalendarInfo2, which may be null, so readers must check it.
 */
package app.order3

data class MenuCalendarInfoData(
    val menuCalendarInfo: MenuCalendarInfo2?,
)
