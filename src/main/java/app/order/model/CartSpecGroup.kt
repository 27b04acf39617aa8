package app.order.model

import api.input.AttributeKind

/**
 * itemList is mutable, and changing it alters this group's equals and hashCode.
 */
data class CartSpecGroup(
    val id: String,
    val name: String,
    val type: AttributeKind,
    val itemList: ArrayList<CartSpecItem>,
    val index: Int,
    val countConstraint: CountConstraint
) {
    /** The spec text builders' name for [itemList] (login2 StateReducer). */
    val items: List<CartSpecItem> get() = itemList
}
