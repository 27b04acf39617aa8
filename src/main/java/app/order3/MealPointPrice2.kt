/*
 * A named meal-point price with a Long quantity; toString uses the label MealPointPrice.
 */
package app.order3

import app.model3.MealPointPriceSource

data class MealPointPrice2(
    override val id: String,
    override val name: String,
    override val quantity: Long
): MealPointPriceSource {
    override fun toString(): String =
        "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
