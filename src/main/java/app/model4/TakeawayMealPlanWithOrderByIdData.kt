/*
 * Wraps the takeawayMealPlanWithOrderById result as Apollo query data, and toString prints it
 * under the label Data.
 */
package app.model4

import com.apollographql.apollo.api.Query

public data class TakeawayMealPlanWithOrderByIdData(
  public val takeawayMealPlanWithOrderById: TakeawayMealPlanWithOrderById,
) : Query.Data {
  public override fun toString(): String =
      "Data(takeawayMealPlanWithOrderById=${takeawayMealPlanWithOrderById})"
}
