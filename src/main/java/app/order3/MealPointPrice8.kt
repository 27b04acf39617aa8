package app.order3

import app.model3.NamedQuantity

/**
 * Ties an id and a name to a Long quantity for NamedQuantity; toString labels it MealPointPrice.
 */
data class MealPointPrice8(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : NamedQuantity {
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
