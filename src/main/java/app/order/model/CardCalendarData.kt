package app.order.model

/**
 * The calendar query's result as LoginUiStateMapper 7 builds it (weekStart, todayOffset, dateOffset, lastOffset):
 * the repository's calendar (startDay, todayIndex, lastAvailableIndex, lastCalendarShowIndex).
 */
typealias CardCalendarData = CalendarData
