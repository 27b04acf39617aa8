/*
 * Describes a list entry with a title, content, a ListType and required extra data, which toString
 * prints under the label List.
 */
package app.order3

import api.input.ListType

/**
 * List item.
 */
data class ListItem(
    val content: String,
    val extra: Extra8,
    val title: String,
    val type: ListType,
) {
    override fun toString(): String = "List(content=$content, extra=$extra, title=$title, type=$type)"
}
