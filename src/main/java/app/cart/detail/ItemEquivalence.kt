package app.cart.detail

import app.order.model.ChangedCartItem
import app.order.model.NO_PRODUCT_LIMIT
import app.order.model.toCountString
import api.input.CartItemSubChangeType
import api.input.ChangeType

// ── Cart item equivalence ───────────────────────────────────────────────────

/**
 * Returns `true` when this [ChangedCartItem] is "equivalent" to [other].
 *
 * Both items must have the same [ChangeType]; the criteria depend on it:
 * - [ChangeType.MealPlan]: same sub-change type, and either SOLD_OUT, or
 *   (for UNDER_STOCK) same inventory count / (for ORDER_LEVEL_LIMIT_MAX) same limit max
 * - [ChangeType.MenuSection]: same section id, same sub-change type, and either
 *   SOLD_OUT, or (for UNDER_STOCK) same section inventory count /
 *   (for ORDER_LEVEL_LIMIT_MAX) same section limit max
 * - [ChangeType.JoinItem]: same sub-change type (MEAL_POINT_INSUFFICIENT or
 *   MEAL_POINT_CHANGED)
 */
internal fun ChangedCartItem.isEquivalent(other: ChangedCartItem): Boolean {
    val meA = this.changeType
    val meS = this.subChangeType
    val meO = this.originProduct
    val otA = other.changeType
    val otS = other.subChangeType
    val otO = other.originProduct

    // Only items with the same change type can match. Mixed types fall through to false.
    return when {
        meA == ChangeType.MealPlan && otA == ChangeType.MealPlan -> {
            when {
                // Sold-out items match without comparing counts.
                meS == CartItemSubChangeType.SoldOut && otS == meS -> true
                meS == CartItemSubChangeType.UnderStock && otS == meS -> {
                    // Both sides go through toCountString, so the counts are compared as strings.
                    val meInv = meO?.attachInfo?.menuInventory.toCountString()
                    val otInv = otO?.attachInfo?.menuInventory.toCountString()
                    meInv == otInv
                }
                meS == CartItemSubChangeType.OrderLevelLimitMax && otS == meS -> {
                    // A missing strategy counts as NO_PRODUCT_LIMIT. Such an item matches another
                    // whose max equals NO_PRODUCT_LIMIT's.
                    val meMax = (meO?.attachInfo?.menuLimitStrategy
                        ?: NO_PRODUCT_LIMIT).max
                    val otMax = (otO?.attachInfo?.menuLimitStrategy
                        ?: NO_PRODUCT_LIMIT).max
                    meMax == otMax
                }
                else -> false
            }
        }
        meA == ChangeType.MenuSection && otA == ChangeType.MenuSection -> {
            // The section id comes from snapshotProduct, while counts and limits come from
            // originProduct. Two null ids count as the same section.
            val meSec = this.snapshotProduct?.attachInfo?.sectionId
            val otSec = other.snapshotProduct?.attachInfo?.sectionId
            if (meSec != otSec) return false
            when {
                meS == CartItemSubChangeType.SoldOut && otS == meS -> true
                meS == CartItemSubChangeType.UnderStock && otS == meS -> {
                    val meInv = meO?.attachInfo?.sectionInventory.toCountString()
                    val otInv = otO?.attachInfo?.sectionInventory.toCountString()
                    meInv == otInv
                }
                meS == CartItemSubChangeType.OrderLevelLimitMax && otS == meS -> {
                    val meMax = (meO?.attachInfo?.sectionLimitStrategy
                        ?: NO_PRODUCT_LIMIT).max
                    val otMax = (otO?.attachInfo?.sectionLimitStrategy
                        ?: NO_PRODUCT_LIMIT).max
                    meMax == otMax
                }
                else -> false
            }
        }
        // Equal sub-change types other than the two meal-point ones still return false.
        meA == ChangeType.JoinItem && otA == ChangeType.JoinItem && meS == otS -> {
            meS == CartItemSubChangeType.MealPointInsufficient ||
                    meS == CartItemSubChangeType.MealPointChanged
        }
        else -> false
    }
}

/** The equivalence as its callers name it (StateTransforms' changed cart items). */
object ItemEquivalence {
    fun isEquivalent(item: ChangedCartItem, other: ChangedCartItem): Boolean = item.isEquivalent(other)
}
