/*
 * An immutable ordered item exposed through three menu interfaces; count, ids, name and
 * selectedPriceInfo come from them, while price belongs to this type alone.
 */
package app.order3

import app.model3.MenuRemoteItemPrices
import app.model3.MenuRemoteSectionItem
import app.model3.MenuRemoteSubItem
import app.model3.MenuRemoteSubOption

data class OrderItem(
        override val count: Int,
        override val id: String,
        override val inventoryId: String,
        override val limitId: String,
        override val name: String,

        val price: String?,
        override val selectedPriceInfo: SelectedPriceInfo5?,
) : MenuRemoteSubItem, MenuRemoteSectionItem, MenuRemoteSubOption {
    /**
     * Prints the label Item and all seven fields, showing a missing price or selectedPriceInfo as
     * null.
     */
    override fun toString(): String {
        return "Item(count=$count, id=$id, inventoryId=$inventoryId, limitId=$limitId, name=$name, price=$price, selectedPriceInfo=$selectedPriceInfo)"
    }
}
