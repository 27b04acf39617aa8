/*
 * Wraps the result of the device push-settings update mutation as Apollo Mutation.Data, so a
 * response is compared and hashed by that one UpdateDevicePushSettingsResult value.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

class UpdateDeviceAppPushSettingsV1Data(
  val updateDeviceAppPushSettingsV1: UpdateDevicePushSettingsResult,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateDeviceAppPushSettingsV1Data) return false
    if (updateDeviceAppPushSettingsV1 != other.updateDeviceAppPushSettingsV1) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = updateDeviceAppPushSettingsV1.hashCode()
    return __result
  }

  override fun toString(): String =
      "Data(updateDeviceAppPushSettingsV1=$updateDeviceAppPushSettingsV1)"
}
