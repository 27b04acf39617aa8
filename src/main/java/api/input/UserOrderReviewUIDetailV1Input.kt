/*
 * Holds an order number and its OrderType, and neither field has a default.
 */
package api.input

data class UserOrderReviewUIDetailV1Input(
    val orderNo: String,
    val orderType: OrderType
)
