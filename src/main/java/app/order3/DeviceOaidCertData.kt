/*
 * Wraps the deviceOAIDCertV1 result as an Apollo query's data payload.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class DeviceOaidCertData(
  val deviceOAIDCertV1: DeviceOAIDCertV1
): Query.Data {
  override fun toString(): String = "Data(deviceOAIDCertV1=$deviceOAIDCertV1)"
}
