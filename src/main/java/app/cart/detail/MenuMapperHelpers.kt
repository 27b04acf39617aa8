package app.cart.detail

import api.input.PriceType
import app.model3.HasAlternative
import app.model3.KeyValuePair
import app.model3.Leveled
import app.order.model.CartSpecGroup
import app.order.model.CountConstraint
import app.order.model.Measure
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order3.CartItem4
import app.order3.CrossGroupCombination
import app.order3.CrossGroupCombination4
import app.order3.Group
import app.order3.Group4
import app.order3.Item
import app.order3.MeasureInfo
import app.order3.MeasureInfo4
import app.order3.MeasureInfo5
import com.lorrara.android.data.model.MealPoint
import com.lorrara.android.data.model.Price
import enums.isPropertyType
import model.categoryRefOf
import model.optionRefOf
import model.productRefOf
import model.toMealPoint

// The menu mapper's conversions of the query types into the app's product model.

fun <T> valueOrDefault(value: T?, default: () -> T): T = value ?: default()

fun booleanOrDefault(value: Boolean?, default: () -> Boolean): Boolean = value ?: default()

/** The member (VIP) price and the origin price among a price list; a missing one is Price.EMPTY. */
fun vipAndOriginPrices(entries: List<HasAlternative>?): Pair<Price, Price> =
    priceOf(entries, PriceType.LorraraVIPPrice) to priceOf(entries, PriceType.OriginPrice)

private fun priceOf(entries: List<HasAlternative>?, type: PriceType): Price {
    val entry = entries?.firstOrNull { it.type == type } ?: return Price.EMPTY
    return Price(entry.name, entry.price.toLong(), entry.type)
}

/** Pictures by key (CommonHelpers' option map); none gives an empty map. */
fun toLabelMap(items: List<KeyValuePair>?): Map<String, String> = items.toOptionMap()

fun toMeasure(info: MeasureInfo4): Measure = Measure(info.name, info.kind, info.unit)

fun toMeasure(info: MeasureInfo): Measure = Measure(info.name, info.kind, info.unit)

fun toMeasure(info: MeasureInfo5): Measure = Measure(info.name, info.kind, info.unit)

/** A cart product's sku: [description] names its property options, [isFixed] whether the first property group is fixed. */
fun toSku(sku: CartItem4, categoryIds: List<String>?, description: String, isFixed: Boolean, mealPoint: MealPoint?): Sku {
    val (vipPrice, originPrice) = vipAndOriginPrices(sku.priceInfo.alternatives.filterIsInstance<HasAlternative>())
    return Sku(
        sku.id, description, isFixed, categoryIds ?: emptyList(), sku.affectedItems, productRefOf(sku.limitStrategy),
        categoryRefOf(sku.inventoryInfo), vipPrice, originPrice, sku.extra.quantityDesc, sku.isDisabled, mealPoint
    )
}

fun toSku(sku: Item, categoryIds: List<String>?, description: String, isFixed: Boolean, mealPoint: MealPoint?): Sku {
    val (vipPrice, originPrice) = vipAndOriginPrices(sku.priceInfo.alternatives)
    return Sku(
        sku.id, description, isFixed, categoryIds ?: emptyList(), sku.affectedItems, productRefOf(sku.limitStrategy),
        categoryRefOf(sku.inventoryInfo), vipPrice, originPrice, sku.extra.quantityDesc, sku.isDisabled, mealPoint
    )
}

/**
 * The skus of a product's first sku combination. Each is named by its property options in the
 * combination's groups, in group order then option order, separated by spaces; all are fixed when the
 * product's first property group is.
 */
fun buildSkus(skuSpec: CrossGroupCombination4, categories: List<Group>): List<Sku> {
    val properties = categories.filter { isPropertyType(it.type) }
    val isFixed = properties.isNotEmpty() && properties.first().isAutoGenerate
    val named = properties.filter { skuSpec.categoryIds.contains(it.id) }
    return skuSpec.skuInfo.skus.map { sku ->
        val name = named.flatMap { it.options }.filter { sku.optionIds.contains(it.id) }.joinToString(" ") { it.name }
        toSku(sku, skuSpec.categoryIds, name, isFixed, sku.mealPointInfo?.let { toMealPoint(it) })
    }
}

fun buildSkus(skuSpec: CrossGroupCombination, categories: List<Group4>): List<Sku> {
    val properties = categories.filter { isPropertyType(it.type) }
    val isFixed = properties.isNotEmpty() && properties.first().isAutoGenerate
    val named = properties.filter { skuSpec.categoryIds.contains(it.id) }
    return skuSpec.skuInfo.skus.map { sku ->
        val name = named.flatMap { it.options }.filter { sku.optionIds.contains(it.id) }.joinToString(" ") { it.name }
        toSku(sku, skuSpec.categoryIds, name, isFixed, sku.mealPointInfo?.let { toMealPoint(it) })
    }
}

/**
 * A cart product's spec group: the options chosen in [cartGroup] are selected with the cart's
 * counts; without a cart group the default options are, with their default counts.
 */
fun toSpecGroup(category: Group, cartGroup: CartSpecGroup?, index: Int): SpecGroup {
    val items = category.options.mapIndexed { itemIndex, option ->
        val (vipPrice, originPrice) = vipAndOriginPrices(option.priceInfo?.priceInfos)
        val chosen = if (cartGroup != null) cartGroup.items.firstOrNull { it.id == option.id }?.count else
            option.defaultCount.takeIf { option.isDefault }
        specItemOf(category.id, option.id, option.name, vipPrice, originPrice, option.defaultCount,
            optionRefOf(option.display?.ref), option.parent, chosen, itemIndex)
    }
    return specGroupOf(category.type, category.isAutoGenerate, category.id, category.name,
        optionRefOf(category.display?.ref), items, index)
}

/** A menu product's spec groups, their default options selected. */
fun buildSpecGroups(categories: List<Group4>): List<SpecGroup> = categories.mapIndexed { index, category ->
    val items = category.options.mapIndexed { itemIndex, option ->
        val (vipPrice, originPrice) = vipAndOriginPrices(option.priceInfo?.alternatives)
        specItemOf(category.id, option.id, option.name, vipPrice, originPrice, option.defaultCount,
            optionRefOf(option.display?.ref), option.parent, option.defaultCount.takeIf { option.isDefault }, itemIndex)
    }
    specGroupOf(category.type, category.isAutoGenerate, category.id, category.name, optionRefOf(category.display?.ref), items, index)
}

private fun specItemOf(
    groupId: String, id: String, name: String, vipPrice: Price, originPrice: Price, defaultCount: Int,
    constraint: CountConstraint, stock: Leveled?, chosenCount: Int?, index: Int,
) = SpecItemV1(groupId, id, name, vipPrice, originPrice, defaultCount, constraint, categoryRefOf(stock),
    chosenCount != null, chosenCount ?: 0, index)

private fun specGroupOf(
    type: api.input.AttributeKind, isAutoGenerate: Boolean, id: String, name: String, constraint: CountConstraint,
    items: List<SpecItemV1>, index: Int,
) = SpecGroup(type, isAutoGenerate, id, name, constraint, items, items.filter { it.isSelected }, index)
