/*
 * Text pair that holds content and preview strings, with no custom behaviour.
 */
package app.model4

data class Summary(
    val content: String,
    val preview: String
)
