/*
 * Holds one menu group: an optional Constraint, an id, a name, an AttributeKind and its
 * CafeteriaItem list, exposed through the three MenuRemote interfaces it implements.
 */
package app.order3

import app.model3.MenuRemoteCategory
import app.model3.MenuRemoteCategoryOption
import app.model3.MenuRemoteGroupItem
import api.input.AttributeKind

data class Group2 constructor(
    override val constraint: Constraint?,
    override val id: String,
    override val isAutoGenerate: Boolean,
    override val items: List<CafeteriaItem>,
    override val name: String,
    override val type: AttributeKind
) : MenuRemoteCategory, MenuRemoteGroupItem, MenuRemoteCategoryOption {
  /**
   * Labels the output Group and prints the whole item list.
   */
  override fun toString(): String =
      "Group(constraint=$constraint, id=$id, isAutoGenerate=$isAutoGenerate, items=$items, name=$name, type=$type)"
}
