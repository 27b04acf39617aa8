package api.input

/**
 * The id is always paired with an IdTypeKind, and neither has a default.
 */
data class ConsumptionMapItemUIDetailInput(
    val id: String,
    val type: IdTypeKind
)
