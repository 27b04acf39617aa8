package mealplan

import app.errors.BaseViewModel
import app.errors.EventListener

/** A meal plan picked (or unpicked) at a position of the meal plan list. */
data class MealPlanSelectEvent(val mealPlanId: String, val position: Int, val selected: Boolean) : EventListener

/** The meal plan list's view model: any MVI view model that takes MealPlanSelectEvent. */
typealias MealPlanViewModel = BaseViewModel<*, *, *>
