/*
 * Waits until one second past the five minutes that follow time, then reloads pages through the
 * view model's loadPages, from the calendar's today index to its last available one.
 */
package app.meal

import app.cart.detail.weekRange
import kotlinx.coroutines.delay
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal suspend fun delayedNotice(time: Long, viewModel: CalendarViewModel) {
    // wait until five minutes (plus one second) after the given time
    delay(time + 5.minutes.inWholeMilliseconds - Instant.now().toEpochMilli() + 1.seconds.inWholeMilliseconds)
    // Without a loaded calendar, the wait ends with no reload.
    viewModel.repository.calendarState.value?.let {
        viewModel.loadPages(
            weekRange(it.todayIndex, it.lastAvailableIndex)
        )
    }
}
