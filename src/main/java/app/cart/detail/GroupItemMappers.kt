package app.cart.detail

import app.groups.MenuItem2
import app.menu.ItemState
import app.order.model.ItemCategory
import app.order.model.ItemSource
import com.lorrara.android.data.model.GroupNode

/** A leaf group node as the item the group pager opens (GroupActions 0). */
fun GroupNode.toNodeModel(): MenuItem2 = MenuItem2(id, name)

/** A new item of a menu list, with no value yet (GroupActions 1 appends it for an unknown id). */
fun createItemState(source: ItemSource, category: ItemCategory, index: Int, label: String?, id: String): ItemState =
    ItemState(source, category, index, label, id)
