package app.order.detail2

/** Effect carrying the takeaway meal plan whose cart the cancelled order's dishes went back to. */
data class DeleteAndRestoreTakeawayCartEffect(
    val mealPlanId: String,
    val mealTime: Long,
) : OrderEffect
