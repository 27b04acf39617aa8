/*
 * Pairs a meal group id with its MealGroupType in one immutable record.
 */
package app.order.model

import api.input.MealGroupType

data class LastMealGroup(val mealGroupId: String, val type: MealGroupType)
