/*
 * Carries a cafeteria's identity, standalone-restaurant details, meal, table info and plate count,
 * and exposes the identity fields through Counted.
 */
package app.order3

import api.input.Meal
import app.model3.Counted

data class CafeteriaInfo3 (
    override val cafeteriaId: String,
    override val cafeteriaName: String,
    override val isStandaloneRestaurant: Boolean,
    val meal: Meal?,
    val mealTableInfo: MealTableInfo2?,
    val plateCount: Int?,
    override val standaloneRestaurantId: String?
) : Counted{
    /**
     * Returns plateCount unchanged, so it is null whenever the plate count is absent.
     */
    val count: Int? get() = plateCount

    override fun toString(): String =
        "CafeteriaInfo(cafeteriaId=$cafeteriaId, cafeteriaName=$cafeteriaName, isStandaloneRestaurant=$isStandaloneRestaurant, meal=$meal, mealTableInfo=$mealTableInfo, plateCount=$plateCount, standaloneRestaurantId=$standaloneRestaurantId)"
}
