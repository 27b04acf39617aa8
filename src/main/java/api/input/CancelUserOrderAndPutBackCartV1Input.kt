/*
 * Names an order by its number and order type, both required.
 */
package api.input

data class CancelUserOrderAndPutBackCartV1Input(
    val orderNo: String,
    val orderType: OrderType,
)
