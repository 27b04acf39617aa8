/*
 * One meal point entry with id, name and Long quantity, the fields that MealPointPriceV1Fields
 * requests.
 */
package app.order3

import app.model3.MealPointPrice2

data class MealPointPrice(
    override val id: String,
    override val name: String,
    override val quantity: Long
) : MealPointPrice2 {
    override fun toString(): String = "MealPointPrice(id=$id, name=$name, quantity=$quantity)"
}
