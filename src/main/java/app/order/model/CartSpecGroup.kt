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
    /** The menu mapper's form: the items as they come from a mapping. */
    constructor(id: String, name: String, type: AttributeKind, items: List<CartSpecItem>, index: Int, countConstraint: CountConstraint) :
        this(id, name, type, ArrayList(items), index, countConstraint)

    /** The spec text builders' name for [itemList] (login2 StateReducer). */
    val items: List<CartSpecItem> get() = itemList
}
