package app.model3

/**
 * Joins the sub-item list and the budget prices under one id.
 */
interface MenuRemoteRoot {
    val id: String
    val mealPointInfo: Any?
    val selectedPriceInfo: Any
}
