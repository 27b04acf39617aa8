package api.input

import base.Optional
import optional.AbsentOptional

/**
 * userKind has no default, so callers must pass it, even when absent.
 */
data class NotificationArrivedReminderSettingV1Input(
  val onOff: Boolean,
  val source: Optional<String?> = AbsentOptional,
  val userKind: Optional<String?>
)
