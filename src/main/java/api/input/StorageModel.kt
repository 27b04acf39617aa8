package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class StorageModel(val rawValue: String) {
    ClosetEV36("ClosetEV36"),
    ClosetW1("ClosetW1"),
    ClosetW2E("ClosetW2E"),
    Default("Default"),
    RackV1("RackV1"),
    RackV2("RackV2"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): StorageModel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
