package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class WechatType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun from(rawValue: String): WechatType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
