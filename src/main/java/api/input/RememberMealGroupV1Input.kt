package api.input

/**
 * Both mealGroupId and type are required, and neither has a default.
 */
data class RememberMealGroupV1Input(
    val mealGroupId: String,
    val type: MealGroupType
)
