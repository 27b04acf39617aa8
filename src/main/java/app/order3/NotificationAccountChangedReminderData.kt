package app.order3

public data class NotificationAccountChangedReminderData(
  public val notificationAccountChangedReminderSettingV1: NotificationReminderSettingResult2,
) : F4.u_2 {
  /**
   * Prints as "Data(...)", so the class name never appears in logs.
   */
  public override fun toString(): String =
      "Data(notificationAccountChangedReminderSettingV1=$notificationAccountChangedReminderSettingV1)"
}
