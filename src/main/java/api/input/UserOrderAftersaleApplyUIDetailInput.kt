package api.input

/**
 * Keyed by orderNo together with orderType, and both are required.
 */
data class UserOrderAftersaleApplyUIDetailInput(
    val orderNo: String,
    val orderType: OrderType
)
