package app.order.model

import app.order3.AppListItem

/** Readings of the app list's entries (AppInfoV1): an entry's schedule is the app with its opening times (ThirdApp). */
object MealPointInfoAdapter2 {
    @JvmStatic
    fun getSchedule(entry: AppListItem): ThirdApp = entry.toSchedule()
}
