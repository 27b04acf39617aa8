/*
 * Bundles cart detail, a nullable meal point info and an offset id.
 */
package app.order3

data class CartListV1(
    val cartDetail: CartDetail, val mealPointInfo: MealPointInfo6?, val offsetId: String
)
