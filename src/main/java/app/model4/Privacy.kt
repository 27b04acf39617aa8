/*
 * Pairs a privacy text's full content with its preview.
 */
package app.model4

data class Privacy(
    val content: String,
    val preview: String
)
