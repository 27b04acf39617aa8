/*
 * WEEKDAYS fixes a Monday-first week order that AvailableTimeFormatter uses to find consecutive
 * days. weekdayName maps each Weekday to its calendar string resource. toSchedule converts an
 * AppListItem into a ThirdApp, sorting each entry's weekdays by enum ordinal and dropping any
 * availability entry or period whose construction throws.
 */
package app.order.model

import android.content.res.Resources
import api.input.Weekday
import app.cart.detail.getStringResource
import app.order3.AppListItem
import com.lorrara.android.R

/**
 * Monday sits at index 0 and Sunday at 6, and these indices decide which days count as adjacent.
 */
val WEEKDAYS =
  listOf(
    Weekday.Monday,
    Weekday.Tuesday,
    Weekday.Wednesday,
    Weekday.Thursday,
    Weekday.Friday,
    Weekday.Saturday,
    Weekday.Sunday)

fun weekdayName(weekday: Weekday, resources: Resources): String {
    return when (weekday) {
        Weekday.Monday -> getStringResource(resources, R.string.app_order_operating_calendar_monday)
        Weekday.Tuesday -> getStringResource(resources, R.string.app_order_operating_calendar_tuesday)
        Weekday.Wednesday -> getStringResource(resources, R.string.app_order_operating_calendar_wednesday)
        Weekday.Thursday -> getStringResource(resources, R.string.app_order_operating_calendar_thursday)
        Weekday.Friday -> getStringResource(resources, R.string.app_order_operating_calendar_friday)
        Weekday.Saturday -> getStringResource(resources, R.string.app_order_operating_calendar_saturday)
        Weekday.Sunday -> getStringResource(resources, R.string.app_order_operating_calendar_sunday)
        // UNKNOWN__ gets an empty name.
        Weekday.UNKNOWN__ -> ""
    }
}

fun AppListItem.toSchedule(): ThirdApp {
    return ThirdApp(
      id,
      name,
      logo,
      isAvailable,
      isCanEnterWhenUnavailable,
      availableTime.mapNotNull {
          // If building an entry throws, mapNotNull drops only that entry, and the other entries
          // are kept.
          try {
              AvailableTime(
                it.weekdays.sortedBy(Weekday::ordinal),
                it.periods.mapNotNull {
                    // The same applies to each period: one that throws is left out, while the
                    // other periods of its entry remain.
                    try {
                        Period(it.start, it.end)
                    } catch (e: Exception) {
                        null
                    }
                })
          } catch (e: Exception) {
              null
          }
      })
}
