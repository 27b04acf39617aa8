/*
 * Pairs a resource id with its MealGroupResourceType; both are required.
 */
package api.input

data class ResourceInput(
    val resourceId: String,
    val resourceType: MealGroupResourceType,
)
