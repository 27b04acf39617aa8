/*
 * Holds one header's name and value; as a data class it compares by value.
 */
package app.network3

internal data class HttpHeader(
    val name: String,
    val value: String
)
