package app.model3

/**
 * price() is a primitive long; priceList() is a raw List.
 */
interface MealPointPricesProvider {
    val total: Long
    val mealPointPrices: List<*>
}
