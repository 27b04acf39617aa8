/*
 * Requires orderType, while the cafeteria and takeaway bodies default to Optional.Absent, so
 * callers may pass only the one they need.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class CreateUserOrderV2Input(
  val cafeteria: Optional<CafeteriaCreateUserOrderV2Input?> = Optional.Absent,
  val orderType: OrderType,
  val takeaway: Optional<TakeawayCreateUserOrderV2Input?> = Optional.Absent
)
