package app.model3

/**
 * quantity() is a long here, while CartItem.quantity() is an int.
 */
interface NamedQuantity {
    val id: String
    val name: String
    val quantity: Long
}
