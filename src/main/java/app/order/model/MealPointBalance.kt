/*
 * Carries a balance as a Long together with an id and a name.
 */
package app.order.model

data class MealPointBalance(
    val balance: Long,
    val id: String,
    val name: String,
)
