package app.model3

/**
 * Shares getKey and getValue with other key-value types, none related by inheritance.
 */
interface KeyValuePair {
    val key: String
    val value: String
}
