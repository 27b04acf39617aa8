package app.model3

import api.input.AttributeKind

/**
 * GroupMeta extends this without adding members.
 */
interface ItemsHolder {
    val items: List<*>
    val id: String
    val name: String
    val type: AttributeKind
}
