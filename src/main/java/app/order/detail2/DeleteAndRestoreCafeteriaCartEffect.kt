/*
 * Order effect carrying a date plus a meal plan's id and name.
 */
package app.order.detail2

data class DeleteAndRestoreCafeteriaCartEffect(
    val date: String,
    val mealPlanId: String,
    val mealPlanName: String,
) : OrderEffect
