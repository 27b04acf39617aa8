/*
 * Wraps notificationSettingsV1 as an Apollo query's data payload, printed under "Data".
 */
package app.order3

import com.apollographql.apollo.api.Query

data class NotificationSettingsData(
  val notificationSettingsV1: NotificationSettingsV1
): Query.Data {
  override fun toString(): String = "Data(notificationSettingsV1=$notificationSettingsV1)"
}
