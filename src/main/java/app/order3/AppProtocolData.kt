/*
 * Wraps the appProtocolV1 result as an Apollo query's data payload.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class AppProtocolData(
  val appProtocolV1: AppProtocolV1
): Query.Data {
  override fun toString(): String = "Data(appProtocolV1=$appProtocolV1)"
}
