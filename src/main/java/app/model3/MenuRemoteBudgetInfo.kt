package app.model3

/**
 * Adds nothing to MealPointPricesProvider; MenuRemoteRoot.budget() returns this type.
 */
interface MenuRemoteBudgetInfo : MealPointPricesProvider {
    override val total: Long
    override val mealPointPrices: List<*>
}
