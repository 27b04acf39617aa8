/*
 * Turns an AvailableTime into display text. The first line holds the weekdays, and each following
 * line holds one period formatted by TimePeriodFormatter. Weekdays are mapped to their positions
 * in WEEKDAYS, and runs of consecutive positions collapse into start-to-end ranges built with
 * RANGE_FORMAT. Both classes read their strings from the Resources passed to them.
 */
package app.order.model

import android.content.res.Resources
import api.input.Weekday
import app.cart.detail.getFormattedString
import app.cart.detail.getStringResource
import com.lorrara.android.R

// Format string taking a start and an end text
private const val RANGE_FORMAT = 2131952309

/**
 * Formats a single Period with R.string.app_order_pick_up_range, passing start first and
 * end second.
 */
class TimePeriodFormatter(private val resources: Resources) : (Period) -> String {
    override fun invoke(period: Period): String {
        return getFormattedString(
          R.string.app_order_pick_up_range,
          resources,
          period.start,
          period.end)
    }
}

class AvailableTimeFormatter(private val resources: Resources) : (AvailableTime) -> String {
    override fun invoke(availableTime: AvailableTime): String {
        // Both lists are cast without checks, so the loop below relies on the weekdays already
        // being in WEEKDAYS order, as toSchedule sorts them.
        @Suppress("UNCHECKED_CAST") val weekdays = availableTime.weekdayList as List<Weekday>
        // With no weekdays, the periods are not shown either.
        if (weekdays.isEmpty()) {
            return ""
        }
        // Any seven entries are shown as the single Monday-to-Sunday range.
        val dayText =
          if (weekdays.size == 7) {
              getFormattedString(
                RANGE_FORMAT,
                resources,
                getStringResource(resources, R.string.app_order_operating_calendar_monday),
                getStringResource(resources, R.string.app_order_operating_calendar_sunday))
          } else {
              // Collapse consecutive weekdays into ranges
              val indices = weekdays.map { WEEKDAYS.indexOf(it) }
              // Indices [0,1,2,4] give a range for positions 0 to 2 followed by the name at
              // position 4 on its own.
              val parts = ArrayList<String>()
              var start = indices[0]
              var end = start
              for (i in 1 until indices.size) {
                  // The run grows only when the next index is exactly one past the current end.
                  if (indices[i] == end + 1) {
                      end = indices[i]
                  } else {
                      // A gap closes the current run, and the new index starts the next one.
                      parts.add(rangeText(start, end))
                      start = indices[i]
                      end = start
                  }
              }
              // The last run is still open when the loop ends, so it is added here, or the final
              // days would be missing.
              parts.add(rangeText(start, end))
              parts.joinToString("\u3001")
          }
        // The weekday line and each formatted period are joined with newlines.
        return dayText + "\n" + (availableTime.periodList as List<Period>).joinToString("\n", transform = TimePeriodFormatter(resources))
    }

    /**
     * A run of one day gives just that day's name, while a longer run gives its first and last
     * names through RANGE_FORMAT.
     */
    private fun rangeText(start: Int, end: Int): String {
        return if (start == end) {
            weekdayName(WEEKDAYS[start], resources)
        } else {
            getFormattedString(
              RANGE_FORMAT,
              resources,
              weekdayName(WEEKDAYS[start], resources),
              weekdayName(WEEKDAYS[end], resources))
        }
    }
}
