/*
 * Adds or removes one unit of a product in the cart. Without requestIsAutoPage, it decrements the
 * first matching cart item and deletes it when the count would reach zero. With requestIsAutoPage,
 * every spec group is reset to a full selection, and the matching item is incremented only when
 * its identity string equals the product's; otherwise a new item with count 1 is added. The chosen
 * cart manager flow, if any, is collected into a CartEventCollector.
 */
package app.mealplan

import app.format.SpecLabelFormatter
import app.order.model.CartProduct
import app.order.model.Product
import app.order.model.SkuVariant
import app.order.model.SpecGroupFormatter
import app.sorting.SpecComparator
import app.spec.SpecTypeRules
import app.tracking.PageLocationMapper
import com.lorrara.android.data.model.Price

suspend fun MenuViewModel.resolveCartItem(
    product: Product,
    requestIsAutoPage: Boolean,
    cartItemComposeId: SkuVariant?,
) {
    val cartManager = this.cartManager
    val restaurantId = product.restaurantId
    val productId = product.productId
    val ugly2SelectItems = product.specGroupList
    var remark = product.remark
    val specKey = restaurantId + "#" + productId
    val activeFlights = cartManager.pendingRequests
    // A remark pending in cartManager.pendingRequests under restaurantId#productId, for example
    // "r1#p9", takes precedence over the product's own remark.
    val savedRemark = activeFlights[specKey]
    val orElse = savedRemark ?: remark
    var resultCartPd: CartProduct? = null
    val iterator = this.cartItems(product.restaurantId).iterator()
    while (iterator.hasNext()) {
        // The cast throws if a cart entry is not a CartProduct.
        val item = iterator.next() as CartProduct
        // The remark must also match only when requestIsAutoPage and flag are both true; otherwise
        // the first entry with the same productId wins.
        if (item.productId == productId &&
            (!requestIsAutoPage || !this.flag || item.remark == orElse)
        ) {
            resultCartPd = item
            break
        }
    }
    val cp = resultCartPd
    val flow2 = if (!requestIsAutoPage) {
        if (cp != null) {
            val id4 = cp.id
            // Example: a cp.index of 3 updates the count to 2, while a cp.index of 1 gives 0 and
            // deletes the item instead.
            val index5: Int = cp.index - 1
            if (index5 == 0) {
                cartManager.deleteItems(PageLocationMapper.toPageLocation(this.menuSource()), listOf(id4))
            } else {
                cartManager.updateItemCount(PageLocationMapper.toPageLocation(this.menuSource()), id4, index5)
            }
        } else {
            // When no cart item matches, there is nothing to decrement and nothing is collected.
            null
        }
    } else {
        run resolve@{
            // Start from a full selection of every spec group.
            for (group in ugly2SelectItems) {
                group.selectItems.clear()
                group.selectItems.addAll(group.itemList)
            }
            if (cp != null) {
                val cpPrice: Price = cp.originalPrice
                val cpId = cp.productId
                val cpName = cp.name
                val cpRemark = cp.remark
                val cpSpecLsit = cp.specList
                val specText = if (cpSpecLsit != null) {
                    cpSpecLsit.sortedWith(SpecComparator(11)).joinToString("", transform = SpecLabelFormatter(28))
                } else {
                    null
                }
                // The cart item's identity string joins its id, name, remark, sorted spec labels
                // and original price, or its VIP price when the original price is 0.
                val cartKey = cpId + cpName + cpRemark + (specText ?: "") +
                    (if (cpPrice.price == 0L) cp.vipPrice.price else cpPrice.price)
                if (this.flag) {
                    if (savedRemark != null) {
                        remark = savedRemark
                    }
                } else {
                    // Without flag, the product side of the comparison uses an empty remark.
                    remark = ""
                }
                val skuPrice = cartItemComposeId?.originalPrice ?: Price.EMPTY
                val skuVipPrice = cartItemComposeId?.vipPrice ?: Price.EMPTY
                val productName = product.name
                val knownGroups = ugly2SelectItems.filter { !SpecTypeRules.isUnknown(it.type) }
                val specStr = knownGroups
                    .sortedWith(SpecComparator(13))
                    .filter { it.selectItems.isNotEmpty() }
                    .joinToString("", transform = SpecGroupFormatter(0))
                // The same product with the same remark, specs and price only increases the count.
                if (cartKey == productId + productName + remark + specStr +
                    (if (skuPrice.price == 0L) skuVipPrice.price else skuPrice.price)
                ) {
                    return@resolve cartManager.updateItemCount(
                        PageLocationMapper.toPageLocation(this.menuSource()),
                        cp.id,
                        cp.index + 1,
                    )
                }
            }
            // Reached when there is no match or the keys differ. The new item uses
            // currentRestaurantId and the remark orElse rather than the local remark.
            cartManager.addItem(
                PageLocationMapper.toPageLocation(this.menuSource()),
                product,
                cartItemComposeId,
                1,
                this.currentRestaurantId,
                orElse,
                product.specGroupList,
            )
        }
    }
    if (flow2 != null) {
        flow2.collect(CartEventCollector(this, 8))
    }
}
