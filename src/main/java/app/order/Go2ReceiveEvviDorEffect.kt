/*
 * MealEvent holding a single url string, kept exactly as passed.
 */
package app.order

data class Go2ReceiveEvviDorEffect(
    val url: String
) : MealEvent
