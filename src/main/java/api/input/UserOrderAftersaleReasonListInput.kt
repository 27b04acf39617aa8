package api.input

/**
 * Same key pair as the aftersale apply detail input: orderNo plus orderType.
 */
data class UserOrderAftersaleReasonListInput(
    val orderNo: String,
    val orderType: OrderType
)
