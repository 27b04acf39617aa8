package api.input

import base.Optional
import optional.AbsentOptional

/**
 * userKind has no default, and minutesBefore is an Int with no range check.
 */
data class NotificationOrderReminderSettingV1Input(
  val mealPlanId: String,
  val minutesBefore: Int,
  val onOff: Boolean,
  val source: Optional<String?> = AbsentOptional,
  val userKind: Optional<String?>
)
