/*
 * Pairs an item's id and name with its quantity as a Long.
 */
package app.order3

data class CartItemQuantity(
    val id: String,
    val name: String,
    val quantity: Long,
)
