/*
 * Groups the optional user-level and client-level notification settings, both null by default.
 */
package app.order.model

data class AllNotificationSetting(
  val userNotificationSetting: NotificationSetting? = null,
  val clientNotificationSetting: NotificationSetting? = null)
