/*
 * A meal-point price: its ItemQuantity entries, a price string and a Long total.
 */
package app.order3

data class MealPointPriceInfo2(
    val mealPointPrices: List<ItemQuantity>,
    val price: String,
    val total: Long,
)
