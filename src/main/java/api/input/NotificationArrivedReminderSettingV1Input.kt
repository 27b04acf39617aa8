/*
 * Needs onOff, and source defaults to Absent, but userKind has no default and must be passed.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class NotificationArrivedReminderSettingV1Input(
  val onOff: Boolean,
  val source: Optional<String?> = Optional.Absent,
  val userKind: Optional<StatusEnum?>
)
