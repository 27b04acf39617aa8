/*
 * A meal-group event that holds only one LastMealGroup.
 */
package app.order

import app.order.model.LastMealGroup

data class RememberMealGroupEvent(
    val lastMealGroup: LastMealGroup
) : MealGroupEvent
