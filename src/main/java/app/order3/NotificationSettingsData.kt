package app.order3

data class NotificationSettingsData(
  val notificationSettingsV1: NotificationSettingsV1
): OperationData {
  /**
   * Prints as Data, so logs match the other OperationData wrappers.
   */
  override fun toString(): String = "Data(notificationSettingsV1=$notificationSettingsV1)"
}
