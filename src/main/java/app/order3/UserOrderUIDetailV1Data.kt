/*
 * Query response data holding the `userOrderUIDetailV1` field as an OrderDetail2; `toString`
 * prints `Data(...)`.
 */
package app.order3

import com.apollographql.apollo.api.Query

data class UserOrderUIDetailV1Data(
  val userOrderUIDetailV1: OrderDetail2
) : Query.Data {
  override fun toString(): String = "Data(userOrderUIDetailV1=$userOrderUIDetailV1)"
}
