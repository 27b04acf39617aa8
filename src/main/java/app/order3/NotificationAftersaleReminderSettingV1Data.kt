/*
 * Wraps the AftersaleReminderSetting result of the reminder-setting mutation as Apollo
 * Mutation.Data. NotificationAftersaleReminderSettingV1Mutation names this class as its result
 * type, and equality and hash depend only on the wrapped setting.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

import com.apollographql.apollo.api.Operation

class NotificationAftersaleReminderSettingV1Data(
  val notificationAftersaleReminderSettingV1: AftersaleReminderSetting,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationAftersaleReminderSettingV1Data) return false
    if (notificationAftersaleReminderSettingV1 != other.notificationAftersaleReminderSettingV1)
        return false
    return true
  }

  override fun hashCode(): Int {
    var __result = notificationAftersaleReminderSettingV1.hashCode()
    return __result
  }

  override fun toString(): String =
      "Data(notificationAftersaleReminderSettingV1=$notificationAftersaleReminderSettingV1)"
}
