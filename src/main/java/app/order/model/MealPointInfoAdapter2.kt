package app.order.model

import app.order3.Cafeteria2
import app.order3.OpenTime3

/** Readings of the app list's entries (Cafeteria2): an entry's schedule is its opening times. */
object MealPointInfoAdapter2 {
    @JvmStatic
    fun getSchedule(entry: Cafeteria2): List<OpenTime3> = entry.openTime
}
