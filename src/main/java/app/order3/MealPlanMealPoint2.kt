/*
 * Meal-plan meal-point entry with id, name and a Long quantity, fulfilling MealPlanQuantity.
 */
package app.order3

import app.model3.MealPlanQuantity

data class MealPlanMealPoint2(
    override val id: String,
    override val name: String,
    override val quantity: Long
) : MealPlanQuantity {
    /**
     * Printed as MealPlanMealPoint.
     */
    override fun toString(): String = "MealPlanMealPoint(id=$id, name=$name, quantity=$quantity)"
}
