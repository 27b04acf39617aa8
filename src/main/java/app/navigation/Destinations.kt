package app.navigation

import app.navigation3.MealAndRestaurant

/** The meal plan openers' names for their routes. */
object Destinations {
    /** The meal plan and restaurant page: its kind, plan and meal in the path; restaurant, times and flags as queries. */
    object page {
        fun createRoute(pathValues: Map<String, Any?>, queryValues: Map<String, Any?>): String =
            MealAndRestaurant.INSTANCE.build(pathValues, queryValues)
    }
}
