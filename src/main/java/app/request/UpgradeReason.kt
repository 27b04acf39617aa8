package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class UpgradeReason(val rawValue: String) {
    UPGRADE_REASON_UNSPECIFIED("UPGRADE_REASON_UNSPECIFIED"),
    UNKNOWN__("UNKNOWN__");
}
