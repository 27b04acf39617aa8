package app.navigation

import app.navigation3.MealAndRestaurant
import app.navigation3.NavRoute

/** The meal plan openers' names for their routes. */
object Destinations {
    /** The meal plan and restaurant page (its kind, plan and meal in the path; restaurant, times and flags as queries). */
    val page: NavRoute get() = MealAndRestaurant.INSTANCE
}
