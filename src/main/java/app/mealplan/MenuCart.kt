package app.mealplan

import androidx.navigation.NavController
import api.input.PageLocation
import api.input.UpdateProductRemarkV1Input
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.cart.detail.withPageLocation
import app.order3.UpdateProductRemarkV1Mutation
import app.cart.detail.vipAndOriginPrices
import app.model3.HasAlternative
import app.order.model.Inventory
import app.order.model.LimitStrategy
import app.order.model.Measure
import app.order.model.Product
import app.order.model.ProductAttachInfo
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.navigation3.FillOrderPage
import app.order3.CartListV1
import app.order3.MenuCalendarUIDetail
import app.order3.Product6
import app.order3.Section
import app.settings.DeviceInfo
import app.settings.GsonUtils
import kotlinx.coroutines.flow.toList
import model.optionRefOf

// The menu page's cart: a dish of the menu calendar (MenuCalendarUIV1's product) as the cart's Product, and the cart
// lines changed through CartManager (AddCartItemsV1, UpdateCartItemCountV1, DeleteCartItemsV1), each followed by the
// cart list (CartListV1).

/** The menu's dish as the cart's product: its spec groups with their default options chosen, its skus, its menu and section. */
fun Product6.toCartProduct(menu: MenuCalendarUIDetail, section: Section, sectionIndex: Int): Product {
    val specGroups = groups.groups.mapIndexed { index, group ->
        val items = group.items.mapIndexed { itemIndex, item ->
            val (vipPrice, originPrice) = vipAndOriginPrices(item.priceInfo?.alternatives?.filterIsInstance<HasAlternative>())
            SpecItemV1(group.id, item.id, item.name, vipPrice, originPrice, item.defaultCount, optionRefOf(item.constraint?.countConstraint),
                Inventory(item.inventoryInfo?.id ?: "", item.inventoryInfo?.remainingStock ?: -1), item.isDefault,
                if (item.isDefault) item.defaultCount else 0, itemIndex)
        }
        SpecGroup(group.type, group.isAutoGenerate, group.id, group.name, optionRefOf(group.constraint?.countConstraint), items,
            items.filter { it.isSelected }, index)
    }
    val skus = groups.crossGroupCombinations.flatMap { combination ->
        combination.itemInfo.items.map { sku ->
            val (vipPrice, originPrice) = vipAndOriginPrices(sku.priceInfo.alternatives.filterIsInstance<HasAlternative>())
            Sku(sku.id, "", false, combination.affectedGroups, sku.affectedItems, LimitStrategy(sku.limitStrategy.id, sku.limitStrategy.max,
                sku.limitStrategy.min), Inventory(sku.inventoryInfo.id, sku.inventoryInfo.remainingStock), vipPrice, originPrice,
                sku.extra.quantityDesc, sku.isDisabled, null)
        }
    }
    val attachInfo = ProductAttachInfo(
        menu.menuCalendarId, Inventory(menu.inventoryInfo.id, menu.inventoryInfo.remainingStock),
        LimitStrategy(menu.limitStrategy.id, menu.limitStrategy.max, menu.limitStrategy.min), section.id, section.name,
        Inventory(section.inventoryInfo.id, section.inventoryInfo.remainingStock),
        LimitStrategy(section.limitStrategy.id, section.limitStrategy.max, section.limitStrategy.min),
    )
    return Product(
        sectionIndex, id, name, description, properties?.ingredients ?: emptyList(), properties?.quantityDesc ?: "",
        images?.isDefault() ?: true, emptyMap(), LimitStrategy(limitStrategy.id, limitStrategy.max, limitStrategy.min),
        Inventory(inventoryInfo.id, inventoryInfo.remainingStock), specGroups, Measure(measureInfo.name, measureInfo.kind, measureInfo.unit),
        menu.menuCalendarId, menu.restaurantId, 0, "", false, true, skus, attachInfo, properties?.isSideDish ?: false, !menu.hideProductImage,
    )
}

/** The message of the first refused answer among a cart call's states, or null when none was refused. */
private fun refusal(states: List<Any?>): String? = states.filterIsInstance<UiError>().firstOrNull()?.message?.text

/** One of [dish] (its default options, its first sku) put in the cart (AddCartItemsV1); a refusal's message is returned. The cart list is reloaded after. */
suspend fun MenuViewModel.addDish(menu: MenuCalendarUIDetail, section: Section, sectionIndex: Int, dish: Product6): String? {
    val product = dish.toCartProduct(menu, section, sectionIndex)
    return addProduct(product.withChosen { it.selectItems }, product.skuList.firstOrNull(), 1)
}

/**
 * The dish picked in the dish sheet ([product], the view model's selected one) with the options chosen there (as
 * [MenuViewModel.selectedSpecItems] holds them) and its sku, as many as the count.
 */
suspend fun MenuViewModel.addPickedDish(product: Product): String? =
    addProduct(product.withChosen { selectedSpecItems[it.id].orEmpty() }, selectedSkuState.value ?: product.skuList.firstOrNull(),
        selectedCountState.intValue.coerceAtLeast(1))

/**
 * The product as the cart takes it: each group with only its [chosen] items, as the cart input sends a group's items
 * (an attribute group's each counted once, MenuMapper.toInventoryCountInput).
 */
private fun Product.withChosen(chosen: (SpecGroup) -> List<SpecItemV1>) =
    copy(specGroupList = specGroupList.map { group -> chosen(group).let { group.copy(itemList = it, selectItems = it) } })

private suspend fun MenuViewModel.addProduct(product: Product, sku: Sku?, count: Int): String? {
    val refused = refusal(cartRepository.loadProduct(DeviceInfo.toMerchantPageType(pages), product, sku, count, product.restaurantId, null, null).toList())
    fetchCartList(false, true, false) {}
    return refused
}

/** A cart line's count set (UpdateCartItemCountV1), or the line deleted (DeleteCartItemsV1) at 0; the cart list reloaded. */
suspend fun MenuViewModel.setLineCount(cartItemNo: String, count: Int): String? {
    val page = DeviceInfo.toMerchantPageType(pages)
    val states = if (count > 0) cartRepository.deleteCartItem(page, cartItemNo, count).toList()
        else cartRepository.loadCartProducts(page, listOf(cartItemNo)).toList()
    fetchCartList(false, true, false) {}
    return refusal(states)
}

/**
 * A dish's remark from the remark sheet, for the cart line [cartItemNo] names (UpdateProductRemarkV1: the line's old and
 * new remark, kept for the dish when remembered); stored as the dish's remark (restaurantId#productId, as the tree's
 * remark result collector stores it) and the cart list reloaded.
 */
suspend fun MenuViewModel.updateProductRemark(event: RememberRemarkEvent) {
    val line = ((uiState.value.cartListUIState as? LoadedResultState)?.data as? CartListV1)?.cartDetail?.items.orEmpty()
        .firstOrNull { it.cartItemNo == cartItemNo.value } ?: return
    val after = event.afterRemark.orEmpty()
    val data = cartRepository.apolloClient.withPageLocation(PageLocation.Lorrara_Merchant_Menu).mutation(UpdateProductRemarkV1Mutation(
        UpdateProductRemarkV1Input(after, event.beforeRemark.orEmpty(), event.rememberRemark, line.productId, line.restaurantId))).execute().data
    if (data?.updateProductRemarkV1?.success == true) cartRepository.remarkMap["${line.restaurantId}#${line.productId}"] = after
    fetchCartList(false, true, false) {}
}

/** The fill-order page for the cart's lines and version (as the tree's SyncSelectedStateSuccess opens it). */
fun NavController.openFillOrder(cart: CartListV1) = navigate(FillOrderPage.page.build(mapOf(
    "fixValidCartItemNoList" to GsonUtils.toJson(cart.cartDetail.items.orEmpty().map { it.cartItemNo }),
    "cartVersion" to cart.cartDetail.summary.cartVersion), emptyMap()))
