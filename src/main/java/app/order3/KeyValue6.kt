/*
 * A string key with its string value, both non-null.
 */
package app.order3

data class KeyValue6(
    val key: String,
    val value: String,
)
