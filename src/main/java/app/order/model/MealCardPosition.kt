/*
 * Carries the same date, index and flat index fields that MealCard holds.
 */
package app.order.model

data class MealCardPosition(
    val date: String,
    val index: Int,
    val flatIndex: Int
)
