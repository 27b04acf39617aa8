/*
 * Holds a calendar's start date plus today, last-available and last-shown indices.
 */
package app.order.model

import java.time.LocalDate

data class CalendarData(
    val startDay: LocalDate,
    @JvmField val todayIndex: Int,
    @JvmField val lastAvailableIndex: Int,
    @JvmField val lastCalendarShowIndex: Int
)
