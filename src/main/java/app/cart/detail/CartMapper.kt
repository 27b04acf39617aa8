/*
 * Maps order data to the cart's models and labels. toCartModel turns each detail of a
 * UserOrderProductList into a SkuInExistOrder named after SKU-group items, then wraps that list
 * with the product's ids and total count. getSkuStatusText gives the localized label for a numeric
 * SKU status during composition.
 */
package app.cart.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.talvonex.isSkuGroup
import app.order.model.ProductInExistOrder
import app.order.model.SkuInExistOrder
import app.order.model.toMealPoint2 as toMealPointInfo
import app.order3.Group5
import app.order3.ItemSummary
import app.order3.GroupDetail as UserOrderDetailList
import app.order3.UserOrderProductList
import com.lorrara.android.R

@Composable
fun getSkuStatusText(status: Int): String {
    // Read so the text is refreshed on configuration changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // Codes 0 to 7 each have a label, and any other code, such as -1 or 8, yields an empty string.
    return when (status) {
        0 -> resources.getString(R.string.OrderSkuStatusUnknown)
        1 -> resources.getString(R.string.OrderSkuStatusCancelled)
        2 -> resources.getString(R.string.OrderSkuStatusDelivered)
        3 -> resources.getString(R.string.OrderSkuStatusPurchased)
        4 -> resources.getString(R.string.OrderSkuStatusSent)
        5 -> resources.getString(R.string.OrderStatusPending)
        6 -> resources.getString(R.string.OrderStatusPay)
        7 -> resources.getString(R.string.OrderStatusInvalid)
        else -> ""
    }
}

fun toCartModel(userOrderProductList: UserOrderProductList): ProductInExistOrder {
    val skuList = userOrderProductList.details.mapNotNull { userOrderDetailList: UserOrderDetailList ->
        try {
            // first() throws on an empty joinItem list, and the catch below then drops only this
            // detail instead of failing the whole mapping.
            val addonInfo = userOrderDetailList.joinItem.first()
            val addonGroups = userOrderDetailList.groups
                .filter { group: Group5 -> group.type.isSkuGroup() }

            val addonNames = addonGroups
                .flatMap { group: Group5 -> group.items }
                .filter { item: ItemSummary ->
                    val affectedItems = addonInfo.affectedItems ?: emptyList<Long>()
                    // A null affectedItems counts as empty, so no item matches and the name
                    // becomes "".
                    item.id in affectedItems
                }
                .fold(StringBuilder()) { sb: StringBuilder, item: ItemSummary ->
                    sb.append(item.name).append(" ")
                }
                .toString()

            SkuInExistOrder(
                id = addonInfo.id,
                name = addonNames,
                count = userOrderDetailList.count,
                mealPoint = addonInfo.mealPointInfo?.toMealPointInfo(),
            )
        } catch (_: Exception) {
            // Returning null lets mapNotNull skip the failed detail, so skuList can be shorter
            // than details.
            null
        }
    }
    return ProductInExistOrder(
        userOrderProductList.restaurantId,
        userOrderProductList.menuSectionId,
        userOrderProductList.productId,
        skuList,
        userOrderProductList.totalCount,
    )
}
