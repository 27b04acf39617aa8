/*
 * A meal-group event that holds only the codeUsed string.
 */
package app.order

data class RefreshBrivoRaEvent(
    val codeUsed: String
) : MealGroupEvent
