/*
 * Carries the values used to create a takeaway user order: two prices, client, delivery address,
 * meal plan, open time, target time, remark, tableware type and an optional mini program code. All
 * ten properties feed equals, hashCode and toString in the same order, which keeps equal instances
 * hashing alike.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * Prices are strings, so equality is textual: "10" and "10.00" are different values.
 * miniProgramCode defaults to Absent, so callers can leave it out.
 */
class TakeawayCreateUserOrderV2Input(
    val actualPrice: String,
    val clientId: String,
    val deliveryAddress: DeliveryAddress2,
    val mealPlanId: String,
    val miniProgramCode: Optional<String?> = Optional.Absent,
    val openTimeId: String,
    val remark: String,
    val tablewareType: TablewareType,
    val targetTime: String,
    val totalPrice: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TakeawayCreateUserOrderV2Input) {
          // deliveryAddress and tablewareType are compared through their own equals, so nested
          // values must match as well.
          return actualPrice.equals(other.actualPrice) &&
          clientId.equals(other.clientId) &&
          deliveryAddress.equals(other.deliveryAddress) &&
          mealPlanId.equals(other.mealPlanId) &&
          miniProgramCode.equals(other.miniProgramCode) &&
          openTimeId.equals(other.openTimeId) &&
          remark.equals(other.remark) &&
          tablewareType.equals(other.tablewareType) &&
          targetTime.equals(other.targetTime) &&
          totalPrice.equals(other.totalPrice)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // Worked start: actualPrice "1" hashes to 49, so the next step gives 31 * 49 = 1519 plus
        // clientId's hash.
        var result = actualPrice.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + deliveryAddress.hashCode()
        result = 31 * result + mealPlanId.hashCode()
        result = 31 * result + miniProgramCode.hashCode()
        result = 31 * result + openTimeId.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + tablewareType.hashCode()
        result = 31 * result + targetTime.hashCode()
        result = 31 * result + totalPrice.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "TakeawayCreateUserOrderV2Input("
        result += "actualPrice=$actualPrice"
        result += ", clientId=$clientId"
        result += ", deliveryAddress=$deliveryAddress"
        result += ", mealPlanId=$mealPlanId"
        result += ", miniProgramCode=$miniProgramCode"
        result += ", openTimeId=$openTimeId"
        result += ", remark=$remark"
        result += ", tablewareType=$tablewareType"
        result += ", targetTime=$targetTime"
        result += ", totalPrice=$totalPrice"
        result += ")"
        return result
      }
}
