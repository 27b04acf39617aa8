/*
 * Identifier, name and Long quantity, satisfying the Range3 interface.
 */
package app.order3

import app.model3.Range3

data class MealPlanMealPoint(
    override val id: String,
    override val name: String,
    override val quantity: Long,
) : Range3
