/*
 * Holds a takeaway restaurant list request for one client, date, meal plan and open time. All four
 * are required strings, and all take part in equals, hashCode and toString.
 */
package api.input

class TakeawayRestaurantListWithMenuCalendarV1Input(
    val clientId: String,
    val date: String,
    val mealPlanId: String,
    val openTimeId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TakeawayRestaurantListWithMenuCalendarV1Input) {
          // date is compared as text, so two spellings of the same day are unequal.
          return clientId.equals(other.clientId) &&
          date.equals(other.date) &&
          mealPlanId.equals(other.mealPlanId) &&
          openTimeId.equals(other.openTimeId)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // Each property adds 31 * result + its hash, in declared order, so swapping two values
        // changes the hash.
        var result = clientId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + mealPlanId.hashCode()
        result = 31 * result + openTimeId.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "TakeawayRestaurantListWithMenuCalendarV1Input("
        result += "clientId=$clientId"
        result += ", date=$date"
        result += ", mealPlanId=$mealPlanId"
        result += ", openTimeId=$openTimeId"
        result += ")"
        return result
      }
}
