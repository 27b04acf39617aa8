/*
 * Wraps the arrived-reminder setting mutation result so Apollo can return it as mutation data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class NotificationArrivedReminderSettingV1Data(
    val notificationArrivedReminderSettingV1: ArrivedReminderSetting
) : Mutation.Data {
    override fun toString(): String =
        "Data(notificationArrivedReminderSettingV1=$notificationArrivedReminderSettingV1)"
}
