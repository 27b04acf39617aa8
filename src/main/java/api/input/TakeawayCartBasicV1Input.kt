/*
 * Bundles basic takeaway cart parameters: version, client, meal plan, open time and target time,
 * plus an optional member order number, end time and hidden-price flag. equals, hashCode and
 * toString all walk the eight properties in the same order, so a new property must go into all
 * three. Times and the version are plain strings, so equality compares their text exactly.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * Only isHiddenPrice defaults to Absent. clientMemberOrderNo and endTime must be passed, even if
 * only as Absent.
 */
class TakeawayCartBasicV1Input(
    val cartVersion: String,
    val clientId: String,
    val clientMemberOrderNo: Optional<String?>,
    val endTime: Optional<String?>,
    val isHiddenPrice: Optional<Boolean?> = Optional.Absent,
    val mealPlanId: String,
    val openTimeId: String,
    val targetTime: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TakeawayCartBasicV1Input) {
          return cartVersion.equals(other.cartVersion) &&
          clientId.equals(other.clientId) &&
          clientMemberOrderNo.equals(other.clientMemberOrderNo) &&
          endTime.equals(other.endTime) &&
          isHiddenPrice.equals(other.isHiddenPrice) &&
          mealPlanId.equals(other.mealPlanId) &&
          openTimeId.equals(other.openTimeId) &&
          targetTime.equals(other.targetTime)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // Each property's hash is folded in as 31 * result + hash. Because Int wraps on overflow,
        // the final value may be negative.
        var result = cartVersion.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientMemberOrderNo.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + isHiddenPrice.hashCode()
        result = 31 * result + mealPlanId.hashCode()
        result = 31 * result + openTimeId.hashCode()
        result = 31 * result + targetTime.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "TakeawayCartBasicV1Input("
        result += "cartVersion=$cartVersion"
        result += ", clientId=$clientId"
        result += ", clientMemberOrderNo=$clientMemberOrderNo"
        result += ", endTime=$endTime"
        result += ", isHiddenPrice=$isHiddenPrice"
        result += ", mealPlanId=$mealPlanId"
        result += ", openTimeId=$openTimeId"
        result += ", targetTime=$targetTime"
        result += ")"
        return result
      }
}
