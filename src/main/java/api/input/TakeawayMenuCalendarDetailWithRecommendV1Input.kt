/*
 * Identifies one takeaway menu calendar by client, menu calendar and restaurant ids, with
 * equality, hash and text form over all three strings.
 */
package api.input

class TakeawayMenuCalendarDetailWithRecommendV1Input(
    val clientId: String,
    val menuCalendarId: String,
    val restaurantId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TakeawayMenuCalendarDetailWithRecommendV1Input) {
          return clientId.equals(other.clientId) &&
          menuCalendarId.equals(other.menuCalendarId) &&
          restaurantId.equals(other.restaurantId)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // For ids "a", "b" and "c" the hash is (97 * 31 + 98) * 31 + 99 = 96354.
        var result = clientId.hashCode()
        result = 31 * result + menuCalendarId.hashCode()
        result = 31 * result + restaurantId.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "TakeawayMenuCalendarDetailWithRecommendV1Input("
        result += "clientId=$clientId"
        result += ", menuCalendarId=$menuCalendarId"
        result += ", restaurantId=$restaurantId"
        result += ")"
        return result
      }
}
