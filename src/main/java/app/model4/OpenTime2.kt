/*
 * One meal time window of a meal plan, with its start, end and close times kept as strings.
 */
package app.model4

import app.fragment.MealTimeRange
import app.fragment.OpenTimeBase

public data class OpenTime2(
  public override val closeTime: String,
  public override val endTime: String,
  /**
   * 時間 ID
   */
  public override val id: String,
  public override val mealTime: String,
  /**
   * MealPlan ID
   */
  public val mealplanId: String,
  public override val startTime: String,
) : OpenTimeBase,
    MealTimeRange
