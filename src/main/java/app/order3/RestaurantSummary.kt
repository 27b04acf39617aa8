/*
 * Carries a restaurant's id, name and status text as a RecordSource, so code typed by that
 * interface can read all three.
 */
package app.order3

import app.model3.RecordSource

data class RestaurantSummary(
  override val id: String,
  override val restaurantName: String,
  override val statusText: String
) : RecordSource {
  /**
   * Log output is labelled "Record".
   */
  override fun toString(): String =
      "Record(id=$id, restaurantName=$restaurantName, statusText=$statusText)"
}
