package app.request

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class BusinessType(val rawValue: String) {
    BUSINESS_TYPE_GROUP_DELIVERY("BUSINESS_TYPE_GROUP_DELIVERY"),
    UNKNOWN__("UNKNOWN__");
}
