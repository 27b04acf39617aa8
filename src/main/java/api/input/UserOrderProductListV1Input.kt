/*
 * Identifies an order by its number and OrderType, both required with no defaults.
 */
package api.input

data class UserOrderProductListV1Input(
    val orderNo: String,
    val orderType: OrderType
)
