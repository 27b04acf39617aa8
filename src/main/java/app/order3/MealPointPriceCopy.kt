/*
 * Has the same fields and text as MealPointPrice2, but is exposed as NamedQuantity, so both print
 * identically.
 */
package app.order3

import app.model3.NamedQuantity

data class MealPointPriceCopy(
    override val id: String,
    override val name: String,
    override val quantity: Long
): NamedQuantity {
    override fun toString(): String =
        "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
