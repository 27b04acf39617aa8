/*
 * Draws one spec group's items, choosing for each item one of four ways to draw it and handle
 * clicks. The branch depends on the group alone: isClientMemberPendingDeletion on its groupId
 * first, then a single-choice count constraint, then whether any item allows more than one pick;
 * otherwise items get a quantity counter. Each handler is remembered with the values it captures
 * as keys, so it is rebuilt only when one of them changes. Sold-out state comes from sku stock in
 * the first branch and from the item's own stockStatus elsewhere.
 */
package app.cart.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.talvonex.isClientMemberPendingDeletion
import app.limits.QuantityLimitHandler
import app.order.model.Product
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.availableStock
import app.order.model.isSingleChoice
import app.order.model.isSoldOut
import app.quantity.QuantityChangeHandler
import app.selection.SpecSelectionHandler
import app.toggles.SkuItemToggleHandler

class TagFlowContent(
    val group: SpecGroup,
    val selections: SnapshotStateMap<String, List<SpecItemV1>>,
    val product: Product,
    val isEditable: Boolean,
    val isDisabled: Boolean,
    val onSkuItemToggle: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    val showPrice: Boolean,
    val isLimited: Boolean,
    val pendingSelections: SnapshotStateMap<String, List<SpecItemV1>>,
    val resources: Resources,
    val onSelectionChanged: (Int) -> BaseDto,
    val onItemToggle: (SpecGroup, SpecItemV1) -> Unit,
    val onItemChecked: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    val onQuantityChange: (SpecGroup, SpecItemV1, Int, Boolean) -> Unit
) {
    @Composable
    fun render() {
        val skus = product.skus
        val groupKey = group.id
        // some item may be picked more than once; -1 means no upper bound
        val hasMultiQuantityItem = group.itemList.any {
            it.countConstraint.max > 1 || it.countConstraint.max == -1
        }
        for (item in group.itemList) {
            // Null when the group has no entry in selections or the item is not in its list;
            // whether it is null is what each branch treats as selected.
            val selectedItem = selections[groupKey]?.firstOrNull { it.id == item.id }
            if (isClientMemberPendingDeletion(group.groupId)) {
                val isSelected = selectedItem != null
                // sold out when no sku containing this item has stock left
                var soldOut = skus.filter { item.id in it.itemIds }
                    .all { availableStock(it, product.stockScope) == 0 }
                // An item found in no sku is already sold out here, since all() over an empty list
                // is true; only items with some stock reach the sku lookup.
                if (!soldOut) {
                    // the first sku whose other items are all selected decides availability
                    val sku = skus.filter { item.id in it.itemIds }.firstOrNull { candidate ->
                        candidate.itemIds.filter { it != item.id }.all { otherId ->
                            selections.values.flatten().any { otherId == it.id }
                        }
                    }
                    // Other items are looked for across every group's selections. Example: item A
                    // in skus [A,B] then [A,C] with C selected picks [A,C] and its stockStatus;
                    // with neither B nor C selected no sku matches and A stays available.
                    soldOut = if (sku == null) false else isSoldOut(sku.stockStatus)
                }
                val onClick = remember(onSkuItemToggle, group, item) {
                    SkuItemToggleHandler(2, onSkuItemToggle, group, item)
                }
                // Passes false where the other branches pass showPrice.
                drawSpecItem(item, true, isEditable, isDisabled, soldOut, false, true, onClick, null, isSelected)
            } else if (isSingleChoice(group.countConstraint)) {
                val isSelected = selectedItem != null
                val soldOut = isSoldOut(item.stockStatus)
                val onClick = remember(
                    item, selections, group, isLimited, pendingSelections, resources, onSelectionChanged, onItemToggle
                ) {
                    SpecSelectionHandler(
                        item, onItemToggle, group, selections, isLimited, pendingSelections, resources, onSelectionChanged
                    )
                }
                drawSpecItem(item, false, isEditable, isDisabled, soldOut, showPrice, false, onClick, null, isSelected)
            } else if (!hasMultiQuantityItem) {
                val isSelected = selectedItem != null
                val soldOut = isSoldOut(item.stockStatus)
                val onClick = remember(
                    group, selections, item, resources, isLimited, pendingSelections, onSelectionChanged, onItemChecked
                ) {
                    // Built with onItemChecked in place of onItemToggle and with its arguments in
                    // another order, so a different SpecSelectionHandler constructor is used.
                    SpecSelectionHandler(
                        group, selections, resources, item, isLimited, pendingSelections, onSelectionChanged, onItemChecked
                    )
                }
                // Same call as the single-choice branch except that the seventh argument is true.
                drawSpecItem(item, false, isEditable, isDisabled, soldOut, showPrice, true, onClick, null, isSelected)
            } else {
                val soldOut = isSoldOut(item.stockStatus)
                val isSelected = selectedItem != null
                // Zero when the item is not in the group's selection.
                val quantity = selectedItem?.quantity ?: 0
                val onQuantity = remember(
                    group, selections, item, resources, isLimited, pendingSelections, onSelectionChanged, onQuantityChange
                ) {
                    QuantityChangeHandler(
                        group, item, onSelectionChanged, onQuantityChange, selections, resources, isLimited, pendingSelections
                    )
                }
                // Only onQuantityChange, group and item go into this handler, so it is rebuilt on
                // fewer changes than onQuantity.
                val onLimit = remember(onQuantityChange, group, item) {
                    QuantityLimitHandler(onQuantityChange, group, item)
                }
                drawSpecItemCounter(
                    item, isEditable, isDisabled, soldOut, quantity, showPrice, isSelected, onQuantity, onLimit, null
                )
            }
        }
    }
}
