/*
 * Extension functions on Product and Sku that derive a price range, per-SKU purchase limits,
 * whether spec selection must continue, the cost of selected spec items and whether prices vary. A
 * stock or max of -1 is treated as unlimited, so minimums skip -1 and totals become -1 when any
 * part is -1. needsMoreSelection calls sumMinCounts, which calls findMinLimit for each SKU against
 * the product's spec groups.
 */
package app.order.model

import androidx.compose.runtime.snapshots.SnapshotStateMap as v_2
import api.input.AttributeKind
import api.input.MeasureType
import api.input.MenuSelectMode
import app.cart.detail.isEmptyPrice
import app.cart.detail.isNotEmptyPrice
import app.ui6.ListChecker
import com.lorrara.android.data.model.Price

/**
 * 获取可用sku的最低会员价与最低原价，会员价不高于原价
 */
fun Product.getPriceRange(): PricePair {
    // Disabled SKUs are excluded, so a product with only disabled SKUs yields two empty prices.
    val skuList = this.skuList.filterNot { it.disabled }
    if (skuList.isEmpty()) return PricePair(Price.EMPTY, Price.EMPTY)
    // The two minimums may come from different SKUs; for example, originals 1200 and 1000 with
    // member prices 1100 and 1300 give 1000 and 1100.
    val originPriceSku = skuList.filter { isNotEmptyPrice(it.originalPrice) }.minByOrNull { it.originalPrice.price }
    val originPrice = originPriceSku?.originalPrice ?: Price.EMPTY
    val vipPriceSku = skuList.filter { isNotEmptyPrice(it.vipPrice) }.minByOrNull { it.vipPrice.price }
    var vipPrice = vipPriceSku?.vipPrice ?: Price.EMPTY
    // In that example 1100 exceeds 1000, so the member price becomes 1000 and keeps its other
    // fields.
    if (isNotEmptyPrice(vipPrice) && vipPrice.price > originPrice.price) {
        vipPrice = vipPrice.copy(price = originPrice.price)
    }
    return PricePair(vipPrice, originPrice)
}

/**
 * 判断sku是否可选中
 */
fun Product.isSkuSelectable(
    sku: Sku
): Boolean {
    if (isSoldOut(sku.inventory)) {
        return true
    }
    return needsMoreSelection()
}

/**
 * 判断商品是否需要继续选规格
 */
fun Product.needsMoreSelection(): Boolean {
    val attachInfo = this.attachInfo

    // 检查整个菜品可购买的数量
    val isOutOfStock =
        sumMinCounts() == 0 ||
            isSoldOut(attachInfo.menuInventory) ||
            isSoldOut(attachInfo.sectionInventory) ||
            isSoldOut(inventory)

    // A zero purchasable count or any sold-out inventory at menu, section or product level returns
    // true before any spec group is examined.
    if (isOutOfStock) return true

    specGroupList.forEach { spec ->
        val type = spec.type
        val items = spec.itemList
        // Only Attribute and SideDish groups are checked; groups of other kinds never force more
        // selection.
        if ((type == AttributeKind.Attribute || type == AttributeKind.SideDish)) {
            // 如果最小可用库存小，规格需要继续选择(规格内某个选项必须要选足够数量)
            if (items.any { item -> isExceededBy(item.inventory, item.countConstraint.min) }) {
                return true
            }
            // 规格无限售，跳过该规格
            if (items.any { item -> item.inventory.remainingStock == -1 && item.countConstraint.max == -1 }) {
                return@forEach
            }
            // 规格可选总数小于规格最小数量
            val minCount = items.sumOf {
                if (it.inventory.remainingStock == -1) {
                    it.countConstraint.max
                } else {
                    if (it.countConstraint.max == -1) it.inventory.remainingStock else minOf(
                        it.inventory.remainingStock,
                        it.countConstraint.max
                    )
                }
            }

            if (minCount < spec.countConstraint.min) {
                return true
            }
        }
    }
    return false
}

/**
 * 获得商品的购买数量
 */
fun Product.sumMinCounts(): Int {
    val limits = skuList?.mapNotNull {
        try {
            // A SKU whose limit lookup throws is dropped instead of failing the whole count.
            it.findMinLimit(specGroupList)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // One unlimited SKU makes the total -1; otherwise the limits add up, so 3 and 2 give 5.
    if (limits.any { stock -> stock == -1 }) return -1
    return limits.sum()
}

/**
 * 计算已选规格的总价
 */
fun Product.sumSelectedPrice(selectSpecMap: v_2<String, List<SpecItemV1>>): Long {
    val priceItemList = mutableMapOf<String, List<SpecItemV1>>()
    selectSpecMap.forEach { entry ->
        val matchSpec = specGroupList.find { it.id == entry.key }
        if (matchSpec?.type == AttributeKind.Attribute || matchSpec?.type == AttributeKind.SideDish) {
            priceItemList[entry.key] = entry.value
        }
    }
    var sum = 0L
    // Each item uses its member price unless that price is empty, multiplied by selectedCount; for
    // example, member 200 × 2 plus original-only 150 × 1 gives 550.
    priceItemList.values.flatten().forEach { item ->
        sum += (if (isEmptyPrice(item.vipPrice)) item.originalPrice else item.vipPrice).price * item.selectedCount
    }
    return sum
}

/**
 * 获取依赖当前sku的最小限购数
 */
fun Sku.findMinLimit(
    specGroupList: List<SpecGroup>?
): Int {
    val stock = inventory

    val minLimit = affectedGroups.fold(-1) { acc, groupId ->
        val itemMin = specGroupList
            ?.find { group -> group.id == groupId && !group.isAutoGenerate }
            ?.itemList
            ?.find { item -> affectedItems.contains(item.itemId) }
            ?.inventory
            ?.remainingStock
            ?: -1

        if (itemMin != -1 && (acc == -1 || acc > itemMin)) itemMin else acc
    }
    // Ignoring whichever side is -1, the smaller value wins; items with 5 and 3 plus a SKU stock
    // of 4 give 3, and all -1 gives -1.
    if (stock.remainingStock == -1) return minLimit
    return if (minLimit != -1 && minLimit < stock.remainingStock) minLimit else stock.remainingStock
}

/**
 * 是否包含价格变动规格属性
 */
fun Product.hasPriceVariation(): Boolean {
    for (spec in specGroupList) {
        val type = spec.type
        val specList = spec.itemList
        if (!(type == AttributeKind.Attribute || type == AttributeKind.SideDish) || specList.isEmpty()) {
            continue
        }
        for (item in specList) {
            // 规格中 存在计费价格或原价
            if (isNotEmptyPrice(item.vipPrice) && item.vipPrice.price != 0L) {
                return true
            } else if (isNotEmptyPrice(item.originalPrice) && item.originalPrice.price != 0L) {
                return true
            }
        }
    }

    val skuList = this.skuList.filterNot { it.disabled }
    if (ListChecker.isEmpty(skuList)) return false
    // Otherwise variation means the enabled SKUs carry more than one distinct original or member
    // price; for example, originals 1000 and 1200 form two groups.
    val originPriceList = skuList.groupBy { it.originalPrice.price }
    val vipPriceList = skuList.groupBy { it.vipPrice.price }
    return originPriceList.size > 1 || vipPriceList.size > 1
}

/**
 * 菜品规格单位
 */
fun Product.joinPath(): String = "/" + measure.text

val defaultSelection = MenuSelectType(null, MenuSelectMode.AllowSelect)

fun Product.isWeightBased(): Boolean {
    // Only gram and kilogram measures count as weight-based.
    val type = measure.type
    return type == MeasureType.Gram || type == MeasureType.Kilogram
}
