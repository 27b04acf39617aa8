/*
 * One named opening period with start, end and close times and a meal time, all kept as strings;
 * toString lists every field under the label OpenTime.
 */
package app.order3

import app.model3.OpenTimeLike

public data class OpenTime9(
  public override val closeTime: String,
  public override val endTime: String,
  public override val id: String,
  public override val mealTime: String,
  public val name: String,
  public override val startTime: String
) : OpenTimeLike {
  public override fun toString(): String =
      "OpenTime(closeTime=$closeTime, endTime=$endTime, id=$id, mealTime=$mealTime, name=$name, startTime=$startTime)"
}
