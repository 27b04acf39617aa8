package api.input

/**
 * Both mealGroupId and type are required, and neither has a default.
 */
data class RememberMealGroupInput(
    val mealGroupId: String,
    val type: MealGroupType
)
