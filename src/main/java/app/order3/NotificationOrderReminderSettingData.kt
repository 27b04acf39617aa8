package app.order3

data class NotificationOrderReminderSettingData(
    val notificationOrderReminderSettingV1: NotificationReminderSettingResult
): F4.u_2 {
    /**
     * The printed label is Data rather than the class name.
     */
    override fun toString(): String =
        "Data(notificationOrderReminderSettingV1=$notificationOrderReminderSettingV1)"
}
