/*
 * Meal-point price entry with id, name and a Long quantity, exposed as NamedQuantity.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPrice13(
    override val id: String,
    override val name: String,
    override val quantity: Long
) : NamedQuantity {
    /**
     * Printed as MealPointPrice.
     */
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
