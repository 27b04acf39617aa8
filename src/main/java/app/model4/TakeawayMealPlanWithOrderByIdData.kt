package app.model4

public data class TakeawayMealPlanWithOrderByIdData(
  public val takeawayMealPlanWithOrderById: TakeawayMealPlanWithOrderById,
) : F4.u_2 {
  /**
   * Prints as Data(...), not under the class name.
   */
  public override fun toString(): String =
      "Data(takeawayMealPlanWithOrderById=${takeawayMealPlanWithOrderById})"
}
