package app.order.model

import java.time.LocalDate

/**
 * No check here ties todayIndex, lastAvailableIndex or lastCalendarShowIndex to each other.
 */
data class CalendarData(
    val startDay: LocalDate,
    val todayIndex: Int,
    val lastAvailableIndex: Int,
    val lastCalendarShowIndex: Int
)
