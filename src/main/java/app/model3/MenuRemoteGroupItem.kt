/*
 * Re-declares MenuRemoteCategory's members with unchanged types.
 */
package app.model3

import api.input.AttributeKind

interface MenuRemoteGroupItem : MenuRemoteCategory {
    override val constraint: Any?
    override val id: String
    override val isAutoGenerate: Boolean
    /**
     * Stays Any here, while MenuRemoteCategoryOption narrows items to List<*>.
     */
    override val items: Any
    override val name: String
    override val type: AttributeKind
}
