package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class ItemType2(val rawValue: String) {
    CopyLink("CopyLink"),
    ForwardWechat("ForwardWechat"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ItemType2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
