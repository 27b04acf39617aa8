package app.order3

import app.model3.OpenTimeLike
import app.model3.OpenTimeSlot

/**
 * Holds one opening time slot: id, name, meal time, and start, end and close times as strings,
 * seen through OpenTimeLike and OpenTimeSlot; `toString` labels it OpenTime.
 */
data class OpenTime2(
  override val closeTime: String,
  override val endTime: String,
  override val id: String,
  override val mealTime: String,
  val name: String,
  override val startTime: String
) : OpenTimeLike, OpenTimeSlot {
  override fun toString(): String =
    "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
