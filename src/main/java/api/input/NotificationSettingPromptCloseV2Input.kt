package api.input

import base.Optional
import optional.AbsentOptional

/**
 * Only promptType is required, and every other field defaults to absent.
 */
data class NotificationSettingPromptCloseV2Input(
  val bizType: Optional<BizType?> = AbsentOptional,
  val mealPlanId: Optional<String?> = AbsentOptional,
  val promptType: PromptType,
  val source: Optional<String?> = AbsentOptional
)
