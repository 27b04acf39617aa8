/*
 * Requires mealPlanId, minutesBefore and onOff; source defaults to Absent, but userKind must still
 * be passed.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class NotificationOrderReminderSettingV1Input(
  val mealPlanId: String,
  val minutesBefore: Int,
  val onOff: Boolean,
  val source: Optional<String?> = Optional.Absent,
  val userKind: Optional<StatusEnum?>
)
