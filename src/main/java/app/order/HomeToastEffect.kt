/*
 * MealEvent carrying one text string; data-class equality compares only it.
 */
package app.order

data class HomeToastEffect(
    val text: String
) : MealEvent
