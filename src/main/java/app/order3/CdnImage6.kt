/*
 * Immutable key and value string pair with value-based equality.
 */
package app.order3

data class CdnImage6(
    val key: String,
    val value: String,
)
