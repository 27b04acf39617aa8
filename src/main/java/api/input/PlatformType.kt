package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class PlatformType(val rawValue: String) {
    Client("Client"),
    Merchant("Merchant"),
    Platform("Platform"),
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__")
}
