/*
 * Builds a menu calendar detail request from a business type and two optional sub-inputs, one for
 * cafeteria and one for takeaway. equals, hashCode and toString all cover the three properties. An
 * Absent sub-input never equals one that is present, even one present with a null value.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * Both sub-inputs default to Absent. Nothing here checks that the supplied sub-input agrees with
 * bizType, so both may be present or both left out.
 */
class MenuCalendarDetailWithRecommendV1Input(
    val bizType: BizType,
    val cafeteria: Optional<CafeteriaMenuCalendarDetailWithRecommendV1Input?> = Optional.Absent,
    val takeaway: Optional<TakeawayMenuCalendarDetailWithRecommendV1Input?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MenuCalendarDetailWithRecommendV1Input) {
          return bizType.equals(other.bizType) &&
          cafeteria.equals(other.cafeteria) &&
          takeaway.equals(other.takeaway)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = bizType.hashCode()
        result = 31 * result + cafeteria.hashCode()
        result = 31 * result + takeaway.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "MenuCalendarDetailWithRecommendV1Input("
        result += "bizType=$bizType"
        result += ", cafeteria=$cafeteria"
        result += ", takeaway=$takeaway"
        result += ")"
        return result
      }
}
