/*
 * Decides whether choosing an item would spend more meal points than some account holds, and turns
 * provider objects into meal-point models. exceedsBalance walks the item's point accounts, finds
 * each account's balance by id, and adds up cart, other and selection quantities by a formula
 * chosen by scene and tab. The first overdrawn account ends the check with true. The mapping
 * functions copy provider entries into balances and accounts, and drop any entry whose
 * construction or cast throws.
 */
package app.order.model

import app.cart.OrderItemKind
import app.model3.BalanceProvider
import app.model3.MealPointPricesProvider
import app.model3.NamedQuantity
import app.model3.TotalProvider
import app.settings.MenuTab
import app.order.model.Sku as SkuVariant
import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.MealPointAccount

private val emptyMealPoint: MealPoint = MealPoint(0L, emptyList())

/**
 * Short form with no checked flag, a same-sku choice, no properties, zero otherCount and no tab,
 * so the Product scene counts zero, which exceeds only a negative balance.
 */
fun exceedsBalance(
    point: MealPoint,
    selectCount: Int,
    balanceList: List<MealPointBalance>,
    cartQuantities: Map<String, Long>,
    otherQuantities: Map<String, Long>,
    checkScene: OrderItemKind,
): Boolean = exceedsBalance(
    point = point,
    selectCount = selectCount,
    balanceList = balanceList,
    cartQuantities = cartQuantities,
    otherQuantities = otherQuantities,
    checkChecked = false,
    checkScene = checkScene,
    sameSku = true,
    properties = null,
    otherCount = 0,
    tab = null,
)

/**
 * Menu always adds the item's points to what is counted. For example, balance 10, cart 6, other 2
 * and an item needing 3 make 11, which is more than 10, so the result is true.
 */
fun exceedsBalance(
    point: MealPoint,
    selectCount: Int,
    balanceList: List<MealPointBalance>,
    cartQuantities: Map<String, Long>,
    otherQuantities: Map<String, Long>,
    checkChecked: Boolean,
    checkScene: OrderItemKind,
    sameSku: Boolean,
    properties: SkuVariant?,
    otherCount: Int,
    tab: MenuTab?,
): Boolean {
    val accountList = point.accountList
    for (account in accountList) {
        // An account with no matching balance counts as 0, so any positive need for it exceeds.
        val totalBalance = balanceList.firstOrNull { it.id == account.id }?.balance ?: 0L
        val accountId = account.id
        val accountQuantity = account.quantity
        // Ids absent from either quantity map count as 0.
        val cartQuantity = cartQuantities[accountId] ?: 0L
        val otherQuantity = otherQuantities[accountId] ?: 0L
        "LLLLL:${checkScene} ${checkChecked} totalBalance=${totalBalance} cartQuantity=${cartQuantity}\n" +
                "                account.quantity=${accountQuantity} selectCount=${selectCount}"
        when (checkScene) {
            OrderItemKind.Menu -> {
                if (cartQuantity + otherQuantity + accountQuantity > totalBalance) {
                    return true
                }
            }

            OrderItemKind.Cart -> {
                // When checked, the item's own points are added to the total. Unchecked, only the
                // cart and other quantities are tested against the balance.
                if (checkChecked) {
                    if ((cartQuantity + otherQuantity + accountQuantity) > totalBalance) {
                        return true
                    }
                } else if ((cartQuantity + otherQuantity) > totalBalance) {
                    return true
                }
            }

            OrderItemKind.Product -> {
                // A null tab counts 0.
                val currentCount: Long = when (tab) {
                    null -> 0L

                    // Each selected unit adds the account quantity. For example, a quantity of 2,
                    // 3 selected and 4 in the cart make 10.
                    MenuTab.Menu -> {
                        (cartQuantity + otherQuantity) + accountQuantity * selectCount
                    }

                    // For the same sku, otherCount units are already counted in the cart, so only
                    // the extra units add. For example, a quantity of 2, 5 selected and otherCount
                    // 3 add 4.
                    MenuTab.Cart -> {
                        ("LLLLL:sameSku=" + sameSku).toString()
                        (if (sameSku) {
                            (cartQuantity + otherQuantity) + accountQuantity * (selectCount - otherCount)
                        } else {
                            // points of the previously chosen sku that are already counted in the cart
                            val buyPointInCart = otherCount * ((properties?.mealPoint?.accountList?.find { it.id == accountId })?.quantity
                                ?: 0L)
                            "LLLLL:preSkuPointInCart=${buyPointInCart}"
                            // For a different sku, the previous sku's points are taken out of the
                            // cart count. For example, a cart of 10, otherCount 2 and a previous
                            // quantity of 3 leave 4. The full new selection is then added.
                            val pointNotInPre = cartQuantity - buyPointInCart
                            (pointNotInPre + otherQuantity) + accountQuantity * selectCount
                        })
                    }
                }
                "LLLLL:currentCount=" + currentCount
                // Any single account over its balance is enough to stop the check.
                if (currentCount > totalBalance) {
                    return true
                }
            }
        }
    }
    // Reached when every account fits, including when the point has no accounts.
    return false
}

fun BalanceProvider.toBalanceInfo(): MealPlanMealPoint {
    // A null balance list becomes empty, and entries whose constructor throws are skipped.
    val balanceList = this.balances?.mapNotNull {
        try {
            MealPointBalance(it.balance, it.id, it.name)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val isEnable = this.isEnable
    // A missing flag is treated as enough.
    val isAnyMealPlanBalanceEnough = this.isAnyMealPlanBalanceEnough ?: true
    val mealPlanAccounts = this.mealPlanAccounts?.mapNotNull {
        try {
            MealPointAccount(it.id, it.name, it.quantity)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    return MealPlanMealPoint(balanceList, isEnable, isAnyMealPlanBalanceEnough, mealPlanAccounts)
}

fun TotalProvider.toMealPoint(): MealPoint {
    val total = this.total
    // Entries that are not NamedQuantity fail the cast and are dropped rather than failing the
    // whole conversion.
    val accounts = this.mealPointPrices.mapNotNull {
        try {
            (it as NamedQuantity).let { price -> MealPointAccount(price.id, price.name, price.quantity) }
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    return MealPoint(total, accounts)
}

/**
 * Same conversion as toMealPoint, for a MealPointPricesProvider.
 */
fun MealPointPricesProvider.toMealPoint2(): MealPoint {
    val total = this.total
    val accounts = this.mealPointPrices.mapNotNull {
        try {
            (it as NamedQuantity).let { price -> MealPointAccount(price.id, price.name, price.quantity) }
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    return MealPoint(total, accounts)
}
