package app.mapping

import api.input.Meal
import app.request.MealType

/** A meal plan's meal as the menu route carries it (mealTypeV1, read back as [Meal]); an unknown one is UNKNOWN__. */
fun MealType.toMealType(): Meal = Meal.safeValueOf(rawValue)
