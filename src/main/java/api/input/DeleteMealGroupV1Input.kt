/*
 * Wraps a single required meal group id string, which is the whole input.
 */
package api.input

data class DeleteMealGroupV1Input(
    val mealGroupId: String
)
