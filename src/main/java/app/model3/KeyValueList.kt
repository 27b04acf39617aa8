package app.model3

/**
 * Declares a key and value with optional further values as Strings.
 */
interface KeyValueList {
    val key: String
    val value: String
    val values: List<String>?
}
