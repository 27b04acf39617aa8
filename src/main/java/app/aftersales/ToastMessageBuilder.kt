/*
 * Checks a requested quantity for one spec item before it is applied. It tests three limits: the
 * group's total against the group constraint, the quantity against the item's own constraint, and
 * stock against quantityMap. Every failure is collected and sent to onToast as one newline-joined
 * message. Only when there are no failures does callback receive the group, item, enabled flag and
 * quantity.
 */
package app.aftersales

import android.content.res.Resources
import app.cart.detail.getFormattedString
import app.cart.ui.countSelectedItems
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.exceedsLimit
import app.order.model.hasLimit
import app.order.model.isLimited
import app.order.model.isSoldOut

internal class ToastMessageBuilder(
    private val group: SpecGroup,
    private val item: SpecItemV1,
    private val onToast: (String) -> Unit,
    private val callback: (SpecGroup, SpecItemV1, Boolean, Int) -> Unit,
    private val stateMap: androidx.compose.runtime.snapshots.SnapshotStateMap<String, List<SpecItemV1>>,
    private val resources: Resources,
    private val enabled: Boolean,
    private val quantityMap: Map<String, Int>
) {
    /**
     * The parameter enabled shadows the constructor's enabled. callback receives the parameter,
     * while this.enabled chooses the stock lookup key.
     */
    operator fun invoke(enabled: Boolean, quantity: Int) {
        // A set, so identical messages appear once.
        val errors = mutableSetOf<String>()

        // 分组限制
        val groupConstraint = group.countConstraint
        val groupName = group.name
        val groupId = group.id

        if (groupConstraint.hasLimit) {
            val currentSelection = stateMap[groupId]
            // A new item's quantity is added to the group total, while an item already selected
            // has its old count replaced. With A=2 and B=1 selected, B at 3 gives 5, and a new C
            // at 3 gives 6.
            val totalCount = if (currentSelection.isNullOrEmpty() || currentSelection.none { it.itemId == item.itemId }) {
                (currentSelection?.sumOf { it.selectedCount } ?: 0) + quantity
            } else {
                currentSelection.sumOf { if (it.itemId == item.itemId) quantity else it.selectedCount }
            }
            if (groupConstraint.exceedsLimit(totalCount)) {
                errors.add("$groupName ${getFormattedString(R.string.error_b10_max, resources, groupConstraint.max)}")
            }
        }

        // 选项限制
        val itemConstraint = item.countConstraint
        val itemName = item.name
        val inventory = item.inventory

        if (itemConstraint.exceedsLimit(quantity)) {
            errors.add("$itemName ${getFormattedString(R.string.error_b10_max, resources, itemConstraint.max)}")
        }

        if (inventory.isLimited()) {
            val selectedCount = countSelectedItems(stateMap, groupId, item.itemId)
            // A missing quantityMap entry counts as 0, so any positive total then fails the stock
            // check.
            val maxAvailable = quantityMap[if (this.enabled) inventory.id else item.itemId] ?: 0
            if (maxAvailable < quantity + selectedCount) {
                errors.add(
                    if (inventory.isSoldOut()) {
                        getFormattedString(R.string.error_sold_out, resources, itemName)
                    } else {
                        getFormattedString(R.string.error_insufficient_stock, resources, itemName, inventory.remainingStock.toString())
                    }
                )
            }
        }

        if (errors.isNotEmpty()) {
            onToast(errors.joinToString("\n"))
        } else {
            callback(group, item, enabled, quantity)
        }
    }
}
