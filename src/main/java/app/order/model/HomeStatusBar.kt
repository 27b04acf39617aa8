/*
 * Holds a home status bar's text, list type and Extra, with extraLabel and extraTimestamp read
 * once from Extra's notification fields at construction.
 */
package app.order.model

import api.input.ListType

data class HomeStatusBar(
    val content: String,
    val extra: Extra,
    val title: String,
    val type: ListType
) {
    val extraLabel = extra.notificationId
    val extraTimestamp = extra.notificationStartTime
}
