/*
 * Names an order by number and type, the same fields as CancelUserOrderAndPutBackCartV1Input.
 */
package api.input

data class CancelUserOrderV1Input(
    val orderNo: String,
    val orderType: OrderType,
)
