package api.input

/**
 * A new meal group: its meals, its name and its resources.
 */
data class MealsResourcesInput(
    val meals: List<Meal>,
    val name: String,
    val resources: List<ResourceInput>,
)
