/*
 * MealEvent carrying the deleted meal group's id, which may be null.
 */
package app.order

data class DeleteMealGroupSuccessEffect(
    val mealGroupId: String?
) : MealEvent
