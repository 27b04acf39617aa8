/*
 * Pairs a piece of text content with its language, and neither may be null.
 */
package app.model4

data class Name(
    val content: String,
    val language: String
)
