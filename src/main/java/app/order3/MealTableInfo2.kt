/*
 * Immutable identifier and name pair with value-based equality.
 */
package app.order3

data class MealTableInfo2(
    val id: String,
    val name: String,
)
