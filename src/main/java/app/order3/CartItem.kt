/*
 * Immutable cart line record that serves as a sub-item, section item and sub-option in the menu
 * model. The price is an optional string rather than a number.
 */
package app.order3

import app.model3.MenuRemoteSectionItem
import app.model3.MenuRemoteSubItem
import app.model3.MenuRemoteSubOption

data class CartItem(
	override val count: Int,
	override val id: String,
	override val inventoryId: String,
	override val limitId: String,
	override val name: String,
	val price: String?,
	override val selectedPriceInfo: SelectedPriceInfo?
) : MenuRemoteSubItem, MenuRemoteSectionItem, MenuRemoteSubOption {
	/**
	 * The text begins with "Item(", not the class name.
	 */
	override fun toString(): String =
		"Item(count=$count, id=$id, inventoryId=$inventoryId, limitId=$limitId, name=$name, price=$price, selectedPriceInfo=$selectedPriceInfo)"
}
