package app.order.model

import androidx.compose.runtime.snapshots.SnapshotStateMap
import api.input.AttributeKind
import api.input.MeasureType
import api.input.PriceType

/** The menu product page's rules on stock and prices. */

/** A product is sold out when its own stock is. */
fun isProductSoldOut(product: Product): Boolean = product.inventory.isSoldOut()

/** A sku is sold out with its product, or when its own stock is. */
fun isSoldOut(product: Product, sku: Sku): Boolean = isProductSoldOut(product) || sku.inventory.isSoldOut()

/** Limited stock with at most threshold left, and some still left, is low. */
fun isStockLow(inventory: Inventory, threshold: Int): Boolean =
    inventory.isLimited() && inventory.remainingStock in 1..threshold

fun stockCount(inventory: Inventory): Int = inventory.remainingStock

/** The sku that costs least: its VIP price where it has one, its original price otherwise. */
fun minPrice(product: Product): Sku =
    product.skuList.minBy { if (it.vipPrice.type == PriceType.UNKNOWN__) it.originalPrice.price else it.vipPrice.price }

/** Products sold by weight show their price per measure. */
fun hasPriceSuffix(product: Product): Boolean =
    product.measure.kind == MeasureType.Gram || product.measure.kind == MeasureType.Kilogram

/** The measure a weighed product's price is for, as "/100g"; a unit of 1 is left out ("/kg"). */
fun priceSuffix(product: Product): String =
    "/" + (if (product.measure.unit > 1) product.measure.unit.toString() else "") + product.measure.name

/**
 * What the selected attributes and side dishes add at VIP prices: each item's VIP price where it
 * has one, else its original price, times its selected count.
 */
fun selectedSpecVipPrice(product: Product, selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>): Long =
    selectSpecMap.filter { entry ->
        val type = product.specGroupList.firstOrNull { it.id == entry.key }?.type
        type == AttributeKind.Attribute || type == AttributeKind.SideDish
    }.values.flatten().sumOf { item ->
        val price = if (item.vipPrice.type == PriceType.UNKNOWN__) item.originalPrice else item.vipPrice
        price.price * item.selectedCount
    }
