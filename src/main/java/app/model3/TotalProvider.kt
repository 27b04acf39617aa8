package app.model3

/**
 * MealPointProvider is reached twice; implementers supply a single mealPoint and mealPoints.
 */
interface TotalProvider : MealPointProvider, MealPointTotalProvider {
    val total: Long
    val mealPointPrices: List<*>
}
