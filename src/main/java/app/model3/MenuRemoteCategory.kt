package app.model3

import api.input.AttributeKind

/**
 * constraint() is narrowed to ConstraintLike by MenuRemoteGroupItem.
 */
interface MenuRemoteCategory {
    val constraint: Any?
    val id: String
    val isAutoGenerate: Boolean
    val items: Any
    val name: String
    val type: AttributeKind
}
