/*
 * orderNo and orderType are required, and identityToken has no default, so it must be passed.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class UserOrderDetailV1Input(
  val identityToken: Optional<String?>,
  val orderNo: String,
  val orderType: OrderType
)
