package app.cart.detail

import app.model3.RestaurantListWithMenuCalendar

/** The converters under the object name that app.composables.LambdaDispatcher (kind 16) calls them by. */
object MealPlanConverters {
    fun toMealPlanDetail(calendar: RestaurantListWithMenuCalendar) = calendar.toMealPlanDetail()
}
