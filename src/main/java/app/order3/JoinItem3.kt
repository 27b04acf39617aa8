/*
 * Describes a menu entry that references inventory and limit records by id, with affected groups
 * and items, a price string and selected price info.
 */
package app.order3

import app.model3.MenuRemoteRoot

/**
 * Only mealPointInfo may be null; the lists must be present but may be empty.
 */
data class JoinItem3(
        val affectedGroups: List<String>,
        val affectedItems: List<String>,
        override val id: String,
        val inventoryId: String,
        val limitId: String,
        override val mealPointInfo: MealPointInfo7?,
        val price: String,
        override val selectedPriceInfo: SelectedPriceInfo6
) : MenuRemoteRoot {

    override fun toString(): String =
        "JoinItem(affectedGroups=$affectedGroups, affectedItems=$affectedItems, id=$id, inventoryId=$inventoryId, limitId=$limitId, mealPointInfo=$mealPointInfo, price=$price, selectedPriceInfo=$selectedPriceInfo)"
}
