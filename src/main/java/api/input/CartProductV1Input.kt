/*
 * Holds one cart product entry as a GraphQL input value built on Apollo's Optional wrapper, with
 * value-based equality, hashing and a readable text form. equals, hashCode and toString walk the
 * same fifteen properties in the same order. A property added to the constructor has to go into
 * all three methods, or equal objects could hash differently. Optional properties tell a value
 * left out of the request (Absent) apart from one that is sent, possibly as null.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * groups is typed Any, so its equality and hash come from whatever runtime object is passed in.
 * joinItem is compared element by element in order. Only noSelected has a default (Absent), so
 * every other Optional must be passed explicitly.
 */
class CartProductV1Input(
    val cartItemNo: Optional<String?>,
    val count: Int,
    val groups: Any,
    val inventoryId: Optional<String?>,
    val joinItem: List<Any>,
    val limitId: Optional<String?>,
    val mealPlanId: String,
    val measureInfo: MeasureInfoInput,
    val menuCalendarId: String,
    val menuSectionId: Optional<String?>,
    val noSelected: Optional<Boolean?> = Optional.Absent,
    val productId: String,
    val productName: String,
    val remark: String,
    val restaurantId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CartProductV1Input) {
          // Every property must match. Optional properties match only when both are Absent or both
          // are present with equal values.
          return cartItemNo.equals(other.cartItemNo) &&
          count.equals(other.count) &&
          groups.equals(other.groups) &&
          inventoryId.equals(other.inventoryId) &&
          joinItem.equals(other.joinItem) &&
          limitId.equals(other.limitId) &&
          mealPlanId.equals(other.mealPlanId) &&
          measureInfo.equals(other.measureInfo) &&
          menuCalendarId.equals(other.menuCalendarId) &&
          menuSectionId.equals(other.menuSectionId) &&
          noSelected.equals(other.noSelected) &&
          productId.equals(other.productId) &&
          productName.equals(other.productName) &&
          remark.equals(other.remark) &&
          restaurantId.equals(other.restaurantId)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // Starts from cartItemNo's hash and folds in each later property as 31 * result + hash.
        // Int arithmetic wraps silently on overflow, so negative results are normal.
        var result = cartItemNo.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + inventoryId.hashCode()
        result = 31 * result + joinItem.hashCode()
        result = 31 * result + limitId.hashCode()
        result = 31 * result + mealPlanId.hashCode()
        result = 31 * result + measureInfo.hashCode()
        result = 31 * result + menuCalendarId.hashCode()
        result = 31 * result + menuSectionId.hashCode()
        result = 31 * result + noSelected.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + restaurantId.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "CartProductV1Input("
        result += "cartItemNo=$cartItemNo"
        result += ", count=$count"
        result += ", groups=$groups"
        result += ", inventoryId=$inventoryId"
        result += ", joinItem=$joinItem"
        result += ", limitId=$limitId"
        result += ", mealPlanId=$mealPlanId"
        result += ", measureInfo=$measureInfo"
        result += ", menuCalendarId=$menuCalendarId"
        result += ", menuSectionId=$menuSectionId"
        result += ", noSelected=$noSelected"
        result += ", productId=$productId"
        result += ", productName=$productName"
        result += ", remark=$remark"
        result += ", restaurantId=$restaurantId"
        result += ")"
        return result
      }
}
