/*
 * An entry's id and name with a Long quantity; MealPointPriceInfo2 lists these.
 */
package app.order3

data class ItemQuantity(
    val id: String,
    val name: String,
    val quantity: Long,
)
