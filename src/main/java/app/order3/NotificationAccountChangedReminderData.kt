/*
 * Serves as Mutation.Data for the account-changed reminder mutation, holding its one non-null
 * reminder setting result.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

public data class NotificationAccountChangedReminderData(
  public val notificationAccountChangedReminderSettingV1: NotificationReminderSettingResult2,
) : Mutation.Data {
  public override fun toString(): String =
      "Data(notificationAccountChangedReminderSettingV1=$notificationAccountChangedReminderSettingV1)"
}
