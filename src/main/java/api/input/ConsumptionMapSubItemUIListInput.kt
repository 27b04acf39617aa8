package api.input

/**
 * distance is a String, not a number, and nothing here bounds pageNo.
 */
data class ConsumptionMapSubItemUIListInput(
    val currentPositionLocation: LocationInput,
    val distance: String,
    val id: String,
    val mapCenterLocation: LocationInput,
    val pageNo: Int,
    val type: IdTypeKind
)
