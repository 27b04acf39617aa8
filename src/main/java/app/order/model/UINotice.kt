/*
 * Holds one notice's id, title, content and time, all as plain strings.
 */
package app.order.model

data class UINotice(
    val id: String,
    val title: String,
    val content: String,
    val time: String
)
