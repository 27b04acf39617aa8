package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class IdTypeKind(val rawValue: String) {
    Cafeteria("Cafeteria"),
    MealPlan("MealPlan"),
    Merchant("Merchant"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): IdTypeKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
