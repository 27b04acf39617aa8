package app.order3

import app.graphql.OperationData

data class NotificationArrivedReminderSettingV1Data(
    val notificationArrivedReminderSettingV1: ArrivedReminderSetting
) : OperationData {
    /**
     * Labelled Data, like the other operation results in this package.
     */
    override fun toString(): String =
        "Data(notificationArrivedReminderSettingV1=$notificationArrivedReminderSettingV1)"
}
