package app.order.model

/** A menu load: the meal plan and the date it is for. */
data class MenuRequest(val mealPlanId: String, val date: String)
