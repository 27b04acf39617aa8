/*
 * Combines a CartBasicV1Input with an orderNo that callers must pass, whether Absent or not.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class UserOrderConfirmUIDetailV1Input(
  val basic: CartBasicV1Input,
  val orderNo: Optional<String?>
)
