package app.model3

/**
 * Id and name only; TakeawayDetails.mealPlan() returns this type.
 */
interface MealPlanInfo {
    val id: String
    val name: String
}
