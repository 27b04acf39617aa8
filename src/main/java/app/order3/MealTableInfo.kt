/*
 * A plain id and name pair identifying a meal table.
 */
package app.order3

data class MealTableInfo(
    val id: String,
    val name: String
)
