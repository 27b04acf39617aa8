/*
 * Holds one menu group with its optional constraint, items, name and attribute kind.
 */
package app.order3

import api.input.AttributeKind
import app.model3.MenuRemoteCategory
import app.model3.MenuRemoteGroupItem

/**
 * items is an ArrayList, so its contents can change after construction, and equals and hashCode
 * change with them.
 */
data class Group4(
  override val constraint: Constraint5?,
  override val id: String,
  override val isAutoGenerate: Boolean,
  override val items: ArrayList<CartItem3>,
  override val name: String,
  override val type: AttributeKind,
) : MenuRemoteCategory, MenuRemoteGroupItem {
  override fun toString(): String =
    "Group(constraint=$constraint, id=$id, isAutoGenerate=$isAutoGenerate, items=$items, name=$name, type=$type)"
}
