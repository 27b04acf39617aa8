package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class AccountVersion(val rawValue: String) {
    FourDotZero("FourDotZero"),
    ThreeDotZero("ThreeDotZero"),
    UNKNOWN__("UNKNOWN__")
}
