package app.model3

/**
 * Adds nothing to MealPointPricesProvider; MenuRemoteRoot.budget() returns this type.
 */
interface MenuRemoteBudgetInfo : MealPointPricesProvider {
    val total: Long
    val mealPointPrices: List<*>
}
