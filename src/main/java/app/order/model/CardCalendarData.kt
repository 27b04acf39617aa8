package app.order.model

import java.time.LocalDate

/**
 * The meal card's calendar: its first day (the Sunday on or before today) and, counted in days from
 * it, today, the card's last day and the last day of that day's week.
 */
data class CardCalendarData(val weekStart: LocalDate, val todayOffset: Int, val dateOffset: Int, val lastOffset: Int)
