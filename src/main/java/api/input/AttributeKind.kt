package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class AttributeKind(val rawValue: String) {
    Attribute("Attribute"),
    SideDish("SideDish"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AttributeKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
