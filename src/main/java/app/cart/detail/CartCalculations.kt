/*
 * Holds a full-size Compose screen for a web page view model, plus the rules that decide whether a
 * cart line is still valid and the helpers that price cart lines. isCartProductInvalid checks one
 * cart line against its originProduct data and against the other lines of the same restaurant and
 * the existing orders. It returns on the first failed check, with account and hasPriceMismatch run
 * last. The price helpers take vipPrice unless it is empty, and otherwise originalPrice.
 */
package app.cart.detail

import app.cart.OrderItemKind
import app.talvonex.isSku
import app.order.model.CartProduct
import app.order.model.CartSpecItem
import app.order.model.ProductInExistOrder
import app.order.model.Sku
import app.order.model.UICartProduct
import app.order.model.MealPointBalance
import app.order.model.exceedsBalance
import app.order.model.exceedsLimit
import app.order.model.hasLimit
import app.order.model.isExceededBy
import app.order.model.isLimited
import app.order.model.isRequired
import app.order.model.isSkuSelectable
import app.order.model.isUnderLimit
import app.order.model.needsMoreSelection
import app.order.model.sumMinCounts
import androidx.navigation.NavHostController as Navigator
import app.ui4.ScreenSetup as ScreenEffects
import app.webchat.WebPageContent
import app.webchat.WebPageTopBar
import app.webchat.WebPageViewModel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import java.util.ArrayList

/**
 * The top bar and the content share one view model instance, and ScreenEffects runs before the
 * Scaffold on each composition.
 */
@Composable
fun WebPageScreen(navigator: Navigator, viewModel: WebPageViewModel = hiltViewModel()) {
    ScreenEffects()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WebPageTopBar(viewModel, navigator) },
    ) { padding ->
        WebPageContent(viewModel, padding)
    }
}

// Joins the items into one "a/ b/ c" string without the trailing separator.
fun joinWithSlashes(list: List<*>): String =
    list.joinToString("") { "$it/ " }.removeSuffix("/ ")

// Meal point amounts per account id over the cart, each scaled by the item count.
fun List<CartProduct>.accountTotals(): Map<String, Long> =
    flatMap { cartProduct ->
        val localSku = cartProduct.originProduct?.skuList?.find { it.skuId == cartProduct.sku?.skuId }
        // The amounts come from the originProduct sku with the same skuId, not from the cart sku
        // itself. An account quantity of 3 on a line with count 2 gives 6, and the same id on
        // several lines is summed.
        localSku?.mealPoint?.accountList.orEmpty().map { it.copy(quantity = it.quantity * cartProduct.count) }
    }.groupBy { it.id }.mapValues { entry -> entry.value.sumOf { it.quantity } }

// Meal point amounts per account id over the existing orders; empty when disabled.
fun List<ProductInExistOrder>.accountTotalsIfEnabled(enabled: Boolean): Map<String, Long> {
    // When disabled, existing orders add nothing to the meal point totals checked later.
    if (!enabled) return emptyMap()
    return flatMap { order ->
        order.skuInExistOrderList.flatMap { sku ->
            sku.mealPoint?.accountList.orEmpty().map { it.copy(quantity = it.quantity * order.count) }
        }
    }.groupBy { it.id }.mapValues { entry -> entry.value.sumOf { it.quantity } }
}

/**
 * Any inventory id other than "0" counts as present.
 */
fun CartSpecItem.hasInventoryId(): Boolean = inventoryId != "0"

/**
 * A line whose originProduct is null does not count as flagged.
 */
fun anyItemFlagged(products: List<CartProduct>): Boolean = products.isNotEmpty() && with(products) { any { it.originProduct?.isSideDish == true } }

/**
 * Returns true when the cart inventory id is set and differs from the product's inventory id, or
 * when the menu section differs. It returns false when there is no originProduct.
 */
fun hasPriceMismatch(product: CartProduct): Boolean {
    val cartInventoryId = product.inventoryId
    val localProduct = product.originProduct

    localProduct?.let {
        if (cartInventoryId != "0" && cartInventoryId != it.inventory.id) return true
        if (product.menuSectionId != it.attachInfo.menuSectionId) return true
    }
    return false
}

// Returns true when the cart item no longer matches the product data or breaks one of its limits.
fun isCartProductInvalid(
    product: CartProduct,
    cartList: List<CartProduct>,
    productInExistOrderList: List<ProductInExistOrder>,
    skuLimitEnabled: Boolean,
    unavailableItems: List<*>,
): Boolean {
    val quantity = product.count
    val selectedSpecs = product.specList
    // A line with no sku or no originProduct is invalid at once.
    val displaySku = product.sku ?: return true
    val skuId = displaySku.skuId
    val localProduct = product.originProduct ?: return true
    val limitStrategy = localProduct.limitStrategy
    val productId = localProduct.productId
    val restaurantId = localProduct.restaurantId
    val specGroups = localProduct.specGroupList

    if (localProduct.needsMoreSelection() || localProduct.isSkuSelectable(displaySku)) return true

    // Every quantity check below is counted over the cart lines of this restaurant only.
    val restaurantItems = cartList.filterTo(ArrayList()) { it.restaurantId == restaurantId }
    val useInventoryId = anyItemFlagged(restaurantItems)

    val sameProductItems = restaurantItems.filter { it.productId == productId }
    val sameProductQty = sameProductItems.sumOf { it.count }
    // Two lines of the same sku with counts 2 and 1 give sameSkuQty 3.
    val sameSkuQty = sameProductItems.filter { it.sku?.skuId == skuId }.sumOf { it.count }

    if (displaySku.inventory.isExceededBy(sameSkuQty)) return true

    val existingSkuList = productInExistOrderList.filter { it.productId == productId }
        .flatMap { order -> order.skuInExistOrderList.filter { it.skuId == skuId } }
    val existingSkuQty = existingSkuList.sumOf { it.count }

    // The sku limit covers the cart plus the existing orders, so 3 in the cart and 2 already
    // ordered pass 5.
    if (displaySku.limitStrategy.exceedsLimit(sameSkuQty + existingSkuQty)) return true

    val minApproved = localProduct.sumMinCounts()
    // A result of -1 skips this check.
    if (minApproved != -1 && sameProductQty > minApproved) return true
    if (localProduct.inventory.isExceededBy(sameProductQty)) return true

    if (limitStrategy.hasLimit) {
        // Only the other lines of this product count here, because the line's own id is left out.
        val localProductQty = sameProductItems.filter { it.id != product.id }.sumOf { it.count }

        // With max 5 and 4 on other lines, the allowance is 1, so count 2 is invalid. With 7 on
        // other lines, the negative result is clamped to 0.
        val userHasLimit = (limitStrategy.max - localProductQty).let { if (it < 0) 0 else it }

        if (quantity > userHasLimit) return true
    }

    val attachInfo = localProduct.attachInfo

    val everyRestaurantQty = restaurantItems.sumOf { it.count }
    val sectionSpecificItems = restaurantItems.filter { it.isSameProduct(localProduct) }
    val sectionExistingOrders = productInExistOrderList.filter { it.menuSectionId == attachInfo.menuSectionId }

    val sectionQty = sectionSpecificItems.sumOf { it.count }

    // Section stock is checked against the section quantity, and restaurant stock against every
    // line in the restaurant.
    if (attachInfo.inventory.isExceededBy(sectionQty) ||
        attachInfo.restaurantInventory.isExceededBy(everyRestaurantQty)
    ) return true
    if (attachInfo.limitStrategy.exceedsLimit(sectionQty + sectionExistingOrders.sumOf { it.count })) return true

    val restaurantExistingQty = productInExistOrderList.filter { it.restaurantId == restaurantId }.sumOf { it.count }
    // calculateItemTotal prices the line from its stored cart prices, while calculateSkuSubtotal
    // prices it from the product's sku and spec groups, so any price drift makes them differ.
    if (attachInfo.restaurantLimitStrategy.exceedsLimit(everyRestaurantQty + restaurantExistingQty) ||
        product.name != localProduct.productName ||
        calculateItemTotal(product) != calculateSkuSubtotal(product, displaySku)
    ) return true

    if (selectedSpecs != null) {
        // Only groups whose type is not sku are checked: each must still exist in the product, and
        // each chosen item must be among its selectItems.
        val skuGroups = selectedSpecs.filter { !it.type.isSku }
        for (cartGroup in skuGroups) {
            val localGroup = specGroups.find { it.id == cartGroup.id } ?: return true
            for (cartItem in cartGroup.itemList) {
                if (localGroup.selectItems.none { it.itemId == cartItem.id }) return true
            }
        }
    }

    val localSpecItems = specGroups.filter { !it.type.isSku }

    for (item in localSpecItems) {
        // A null selection matches no group, so every required non-sku group then makes the line
        // invalid.
        val isMatchedGroup = selectedSpecs?.any { item.id == it.id } ?: false
        if (!isMatchedGroup && item.countConstraint.isRequired()) return true
    }

    // Spec counts over the restaurant's items, keyed by shared inventory id or by spec item id
    val totalCountPerCode = buildMap<String, Int> {
        // A spec count of 2 on a line with count 3 adds 6 to its key. Equal keys across lines add
        // into one total for the restaurant.
        restaurantItems.forEach { item ->
            item.specList?.forEach { group ->
                group.itemList.forEach { specItem ->
                    val code = if (useInventoryId && specItem.hasInventoryId()) specItem.inventoryId else specItem.id
                    put(code, specItem.count * item.count + (get(code) ?: 0))
                }
            }
        }
    }

    if (selectedSpecs != null) {
        for (itemSpec in selectedSpecs) {
            // Groups missing from the product are skipped here; a missing non-sku group was
            // already rejected earlier.
            val pItemSpec = specGroups.find { it.id == itemSpec.id } ?: continue
            val type = itemSpec.type
            val itemCount = itemSpec.itemList
            val typeAsSku = type.isSku

            if (!typeAsSku) {
                if (pItemSpec.name != itemSpec.name) return true
                val totalSpecItems = itemCount.sumOf { it.count }
                val limitStrategy = pItemSpec.countConstraint

                // The summed item count of the group must satisfy the constraint on both the lower
                // and the upper side.
                if (limitStrategy.isUnderLimit(totalSpecItems) || limitStrategy.exceedsLimit(totalSpecItems)) return true
            }

            for (specItem in pItemSpec.selectItems) {
                // Only the product items that this cart line actually chose are checked.
                val initItem = itemCount.find { it.id == specItem.itemId } ?: continue
                val itemQuantity = initItem.count

                if (!type.isSku) {
                    if (specItem.name != initItem.name) return true

                    // limit strategy does not match
                    val limitStrategy = specItem.countConstraint
                    if (limitStrategy.isUnderLimit(itemQuantity) || limitStrategy.exceedsLimit(itemQuantity)) return true
                }

                val limit = specItem.inventory.let {
                    if (it.isLimited() && itemQuantity > 0) {
                        // The key is picked with the same useInventoryId rule as the totals map,
                        // but from the product item's inventory id.
                        val code = if (useInventoryId && specItem.inventory.id != "0") specItem.inventory.id else specItem.itemId

                        val totalAtCode = totalCountPerCode[code]
                        // With remainingStock 5 and a restaurant total of 6 at that key, the line
                        // is invalid. A key with no total passes.
                        totalAtCode != null && totalAtCode > specItem.inventory.remainingStock
                    } else false
                }

                if (limit) return true
            }
        }
    }

    val localSkuModel = localProduct.skuList?.find { it.skuId == skuId }
    // The totals cover the whole cart and, only when skuLimitEnabled is true, the existing orders.
    // A sku without meal points yields null, which does not fail the line.
    if (localSkuModel?.mealPoint?.let { exceedsBalance(it,
            sameSkuQty,
            unavailableItems as List<MealPointBalance>,
            cartList.accountTotals(),
            productInExistOrderList.accountTotalsIfEnabled(skuLimitEnabled),
            checkChecked = false,
            checkScene = OrderItemKind.Cart,
            sameSku = true,
            properties = null,
            0,
            null,
        ) } == true
    ) return true

    if (account(product)) return true

    return hasPriceMismatch(product)
}

/**
 * Meal point accounts are matched by id between the cart sku and the product sku, and true is
 * returned if any matched pair differs by !=. Ids present on only one side are ignored.
 */
fun account(product: CartProduct): Boolean {
    val selectedSku = product.sku
    val selectedAccount = selectedSku?.mealPoint?.accountList.orEmpty()

    val selectedId = selectedAccount.associateBy { it.id }

    val localSKU = product.originProduct?.skuList?.find { it.skuId == selectedSku?.skuId }
    val localId = localSKU?.mealPoint?.accountList.orEmpty().associateBy { it.id }

    return selectedId.keys.intersect(localId.keys).associate { selectedId[it] to localId[it] }
        .any { it.key != it.value }
}

/**
 * Gives the price of one unit: originalPrice plus the original price of every spec item in every
 * group times its count. The line count is not applied.
 */
fun calculateOrderTotal(uiItem: UICartProduct): Long {
    return uiItem.originalPrice.price + (uiItem.cartSpecList?.sumOf { group ->
        group.itemList.sumOf {
            val unitPrice = it.originalPrice.price
            unitPrice * it.count
        }
    } ?: 0L)
}

/**
 * With base 100 and one spec item at 20 with count 2, the unit is 140, and a line count of 3 gives
 * 420. The result is 0 without an originProduct.
 */
fun calculateSkuSubtotal(item: CartProduct, sku: Sku): Long {
    val localProduct = item.originProduct ?: return 0L
    val basePrice = sku.vipPrice.takeIf { !it.isEmptyPrice }?.price ?: sku.originalPrice.price

    val skuSpecTotal = localProduct.specGroupList
        .filter { !it.type.isSku }.sumOf { specGroup ->
            specGroup.itemList.sumOf { j ->
                (j.vipPrice.takeIf { !it.isEmptyPrice }?.price ?: j.originalPrice.price) * j.count
            }
        }

    return (basePrice + skuSpecTotal) * item.count
}

/**
 * Spec groups with id "-1" are dropped, and the list becomes null if none remain. An empty remark
 * becomes null, and the image counts as default when there is no originProduct.
 */
fun buildCartSummary(product: CartProduct): UICartProduct {
    val sku = product.sku
    val cartProductList = product.specList?.filterTo(ArrayList()) { it.id != "-1" }

    return UICartProduct(
        product.name,
        sku?.skuName.orEmpty(),
        product.vipPrice,
        product.originalPrice,
        product.originProduct?.isDefaultImage ?: true,
        product.count,
        product.imageMap,
        cartProductList?.takeIf { it.isNotEmpty() },
        product.originSpecList,
        product.remark.takeIf { it.isNotEmpty() },
        product.measure.name,
        sku?.mealPoint,
    )
}

/**
 * Spec items use their price field, falling back to originalPrice, and sku-type groups are left
 * out. The sum is then multiplied by the line count, so it can be compared with
 * calculateSkuSubtotal.
 */
fun calculateItemTotal(product: CartProduct): Long {
    val salePrice = product.vipPrice.takeIf { !it.isEmptyPrice }?.price ?: product.originalPrice.price
    val specTotal = product.specList
        ?.filterNot { it.type.isSku }
        ?.sumOf { specGroupItem ->
            specGroupItem.itemList.sumOf { g ->
                (g.price.takeIf { !it.isEmptyPrice }?.price ?: g.originalPrice.price) * g.count
            }
        } ?: 0L

    return (salePrice + specTotal) * product.count
}

/**
 * Gives the price of one unit, with no line count. Unlike calculateItemTotal, it sums spec items
 * from every group of cartSpecList.
 */
fun calculateDisplayTotal(uiItem: UICartProduct): Long {
    val salePrice = uiItem.vipPrice.takeIf { !it.isEmptyPrice }?.price ?: uiItem.originalPrice.price
    return salePrice + (uiItem.cartSpecList?.sumOf { group ->
        group.itemList.sumOf {
            val specItemPrice = it.price.takeIf { price -> !price.isEmptyPrice }?.price ?: it.originalPrice.price
            specItemPrice * it.count
        }
    } ?: 0L)
}
