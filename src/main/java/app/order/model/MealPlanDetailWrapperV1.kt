/*
 * Pairs a list of restaurants with cafeteria info that may be null.
 */
package app.order.model

import app.order.model.RestaurantV1 as RestaurantListItem

data class MealPlanDetailWrapperV1(
    val restaurantList: List<RestaurantListItem>,
    val cafeteria: CafeteriaInfo?
)
