package app.model3

import api.input.AttributeKind

/**
 * MenuRemoteCategory arrives twice; constraint() comes back as the narrower ConstraintLike.
 */
interface MenuRemoteCategoryOption : MenuRemoteCategory, MenuRemoteGroupItem {
    override val constraint: Any?
    override val id: String
    override val isAutoGenerate: Boolean
    override val items: List<*>
    override val name: String
    override val type: AttributeKind
}
