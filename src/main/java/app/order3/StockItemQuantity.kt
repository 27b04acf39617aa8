/*
 * Pairs an id and name with a Long quantity, the same shape as ItemQuantity.
 */
package app.order3

data class StockItemQuantity(
    val id: String,
    val name: String,
    val quantity: Long,
)
