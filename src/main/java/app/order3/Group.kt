/*
 * Menu group with its items, name, attribute kind, generation flag and optional constraint; one
 * instance satisfies three menu model interfaces, so it can be passed wherever a category, group
 * item or category option is expected.
 */
package app.order3

import api.input.AttributeKind
import app.model3.MenuRemoteCategory
import app.model3.MenuRemoteCategoryOption
import app.model3.MenuRemoteGroupItem

data class Group(
    override val constraint: Constraint7?,
    override val id: String,
    override val isAutoGenerate: Boolean,
    override val items: List<Item5>,
    override val name: String,
    override val type: AttributeKind
) : MenuRemoteCategory, MenuRemoteGroupItem, MenuRemoteCategoryOption
