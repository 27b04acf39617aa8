package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class StatusEnum(val rawValue: String) {
    Business("Business"),
    ClientMember("ClientMember"),
    Monitor("Monitor"),
    TemporaryUser("TemporaryUser"),
    Unknown("Unknown"),
    UnknownMonitor("UnknownMonitor"),
    UnknownProfile("UnknownProfile"),
    User("User"),
    UNKNOWN__("UNKNOWN__")
}
