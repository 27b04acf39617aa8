/*
 * Only promptType is required; bizType, mealPlanId and source default to Optional.Absent, so
 * callers may leave them out.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class NotificationSettingPromptCloseV2Input(
  val bizType: Optional<BizType?> = Optional.Absent,
  val mealPlanId: Optional<String?> = Optional.Absent,
  val promptType: PromptType,
  val source: Optional<String?> = Optional.Absent
)
