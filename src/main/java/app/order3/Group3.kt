package app.order3

import api.input.AttributeKind
import app.model3.MenuRemoteCategory
import app.model3.MenuRemoteGroupItem

/**
 * items is a mutable list that takes part in equals and hashCode, so mutating it changes both.
 */
data class Group3(
    override val constraint: Constraint3?,
    override val id: String,
    override val isAutoGenerate: Boolean,
    override val items: List<ConstrainedItem>,
    override val name: String,
    override val type: AttributeKind
) : MenuRemoteCategory, MenuRemoteGroupItem {
    /**
     * A null constraint prints as "constraint=null".
     */
    override fun toString() =
        "Group(constraint=$constraint, id=$id, isAutoGenerate=$isAutoGenerate, items=$items, name=$name, type=$type)"
}
