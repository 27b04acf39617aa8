/*
 * MealGroupEvent carrying the id of the meal group to delete.
 */
package app.order

data class DeleteMealGroupEvent(
    val mealGroupId: String
) : MealGroupEvent
