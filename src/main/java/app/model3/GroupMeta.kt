package app.model3

import api.input.AttributeKind

/**
 * Adds nothing to ItemsHolder; any ItemsHolder implementation fits once it declares this.
 */
interface GroupMeta : ItemsHolder {
    override val items: List<*>
    override val id: String
    override val name: String
    override val type: AttributeKind
}
