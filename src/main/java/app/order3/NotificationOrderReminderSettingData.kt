/*
 * An Apollo mutation result wrapping the reminder-setting outcome. toString prints it as Data
 * under the server field name notificationOrderReminderSettingV1.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class NotificationOrderReminderSettingData(
    val notificationOrderReminderSettingV1: NotificationReminderSettingResult
): Mutation.Data {
    override fun toString(): String =
        "Data(notificationOrderReminderSettingV1=$notificationOrderReminderSettingV1)"
}
