package api.input

import base.Optional
import optional.AbsentOptional

/**
 * Both order bodies default to absent, and only orderType must be given.
 */
data class CreateUserOrderV2Input(
  val cafeteria: Optional<CellCreateUserOrderV2CafeteriaOrder?> = AbsentOptional,
  val orderType: OrderType,
  val takeaway: Optional<CellCreateUserOrderV2TakeawayOrder?> = AbsentOptional
)
