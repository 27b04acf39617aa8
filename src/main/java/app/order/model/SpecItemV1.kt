package app.order.model

import com.lorrara.android.data.model.Price

/**
 * selectedCount is the only mutable field; changing it changes equals and hashCode.
 */
data class SpecItemV1(
    val groupId: String,
    val id: String,
    val name: String,
    val vipPrice: Price,
    val originalPrice: Price,
    val defaultCount: Int,
    val countConstraint: CountConstraint,
    val inventory: Inventory,
    val isSelected: Boolean,

    var selectedCount: Int,
    val index: Int
) {
    /** The item's id as the cart alerts match a current spec item by it. */
    val itemId: String get() = id
    /** The menu mapper's names: the origin price, the chosen count, the stock and the count limit. */
    val originPrice: Price get() = originalPrice
    var count: Int
        get() = selectedCount
        set(value) { selectedCount = value }
    val parentRef: Inventory get() = inventory
    val optionRef: CountConstraint get() = countConstraint
}
