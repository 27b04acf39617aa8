/*
 * Pairs an agreement's content text with a separate preview string.
 */
package app.model4

data class Agreement(
    val content: String,
    val preview: String
)
