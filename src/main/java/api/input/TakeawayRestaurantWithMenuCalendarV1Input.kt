/*
 * Holds the same four properties as the restaurant list request plus a restaurantId. All five take
 * part in equals, hashCode and toString in declared order.
 */
package api.input

class TakeawayRestaurantWithMenuCalendarV1Input(
    val clientId: String,
    val date: String,
    val mealPlanId: String,
    val openTimeId: String,
    val restaurantId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TakeawayRestaurantWithMenuCalendarV1Input) {
          // All five strings must match exactly, including case and any whitespace.
          return clientId.equals(other.clientId) &&
          date.equals(other.date) &&
          mealPlanId.equals(other.mealPlanId) &&
          openTimeId.equals(other.openTimeId) &&
          restaurantId.equals(other.restaurantId)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + mealPlanId.hashCode()
        result = 31 * result + openTimeId.hashCode()
        // restaurantId enters last: for the running result r after openTimeId, the hash is 31 * r
        // + restaurantId's hash.
        result = 31 * result + restaurantId.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "TakeawayRestaurantWithMenuCalendarV1Input("
        result += "clientId=$clientId"
        result += ", date=$date"
        result += ", mealPlanId=$mealPlanId"
        result += ", openTimeId=$openTimeId"
        result += ", restaurantId=$restaurantId"
        result += ")"
        return result
      }
}
