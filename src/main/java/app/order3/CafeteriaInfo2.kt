/*
 * Describes one cafeteria or standalone restaurant for Counted, carrying its optional meal, table
 * info and plate count.
 */
package app.order3

import api.input.Meal
import app.model3.Counted

/**
 * count only mirrors plateCount, so it is null whenever no plate count was supplied.
 */
data class CafeteriaInfo2(override val cafeteriaId: String, override val cafeteriaName: String, override val isStandaloneRestaurant: Boolean, val meal: Meal?, val mealTableInfo: MealTableInfo?, val plateCount: Int?, override val standaloneRestaurantId: String?) : Counted { val count: Int? get() = plateCount

    override fun toString(): String =
        "CafeteriaInfo(cafeteriaId=$cafeteriaId, cafeteriaName=$cafeteriaName, isStandaloneRestaurant=$isStandaloneRestaurant, meal=$meal, mealTableInfo=$mealTableInfo, plateCount=$plateCount, standaloneRestaurantId=$standaloneRestaurantId)"
}
