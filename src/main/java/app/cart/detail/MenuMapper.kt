/*
 * Converts between the app's order and menu models and the GraphQL cart types. In one direction,
 * `toCartBasicInput`, `toCartProductInput` and `toInventoryCountInput` build request inputs from
 * `OrderFlowInfo`, `Product`, selected spec groups and a `Sku`. In the other,
 * `CartItemData.toCartProduct` rebuilds a `CartProduct` with its nested `Product` from cart query
 * data, using `buildCartSpecGroup` and `toProductContext` along the way. `createCartProduct` and
 * `toCartSpecGroup` turn a locally chosen product into a `CartProduct`, and `toProduct` maps a
 * menu product. Every function works only on its arguments, and nullable values are sent as
 * `Optional.Absent`.
 */
package app.cart.detail

import com.apollographql.apollo.api.Optional
import com.lorrara.android.data.model.Price
import enums.isPropertyType
import menu.MenuProduct
import app.order.model.CartProduct
import app.order.model.CartSpecGroup
import app.order.model.CartSpecItem
import app.order.model.OrderFlowInfo
import app.order.model.Product
import model.ProductContext
import app.order.model.Sku
import app.order.model.SpecGroup
import model.SpecItem
import model.categoryRefOf
import model.optionRefOf
import model.productRefOf
import model.toMealPoint
import query.CartGroupData
import query.CartItemData
import query.ContextData
import query.ProductContextData
import query.SpecsData
import api.input.AffectedItemsInput
import api.input.AlternativePriceInput
import api.input.BizType
import api.input.CafeteriaCartBasicV1Input
import api.input.CartBasicV1Input
import api.input.CartProductV1Input
import api.input.CategoryOption
import schema.CategoryType
import api.input.InventoryCountInput
import api.input.MealPointInfoInput
import api.input.MealPointPriceV1Input
import api.input.MeasureInfoInput
import api.input.PriceInfoInput
import api.input.PriceType
import api.input.SelectedPriceInfoInput
import api.input.TakeawayCartBasicV1Input
import util.hasItems
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

fun OrderFlowInfo.toCartBasicInput(cartVersion: String): CartBasicV1Input {
    // Exactly one of the `cafeteria` and `takeaway` inputs is Present, and `bizType` names which
    // one the server should read.
    val bizType = if (isTakeaway) BizType.Takeaway else BizType.Cafeteria
    if (isTakeaway) {
        // An `endTime` of 0 counts as unset and is sent Absent, as is a null `orderNo`.
        // `targetTime` is sent as the string form of the stored value.
        val takeaways = TakeawayCartBasicV1Input(
            cartVersion = cartVersion,
            clientId = clientId,
            clientMemberOrderNo = if (orderNo == null) Optional.Absent else Optional.Present(orderNo),
            endTime = if (endTime == 0L) Optional.Absent else Optional.Present(endTime.toString()),
            mealPlanId = mealPlanId,
            openTimeId = openTimeId,
            targetTime = targetTime.toString()
        )
        return CartBasicV1Input(
            bizType = bizType,
            cafeteria = Optional.Absent,
            takeaway = Optional.Present(takeaways)
        )
    }
    // The meal plan is sent for cafeteria orders only when the restaurant is standalone; otherwise
    // the field is Absent.
    val recentMealPlanId = if (isStandaloneRestaurant) mealPlanId else null
    // A null `cafeteriaId` is sent as "0". `targetTime` is computed from the clock at call time,
    // so two calls on either side of midnight send different days.
    return CartBasicV1Input(
        bizType = bizType,
        cafeteria = Optional.Present(
            CafeteriaCartBasicV1Input(
                cafeteriaId = cafeteriaId ?: "0",
                cartVersion = cartVersion,
                mealPlanId = if (recentMealPlanId == null) Optional.Absent else Optional.Present(recentMealPlanId),
                restaurantId = if (restaurantId == null) Optional.Absent else Optional.Present(restaurantId),
                // end of the current day in the system time zone
                targetTime = ZonedDateTime.of(
                    LocalDateTime.of(LocalDate.now(), LocalTime.of(23, 59, 59)),
                    ZoneId.systemDefault()
                ).toInstant().toEpochMilli().toString()
            )
        ),
        takeaway = Optional.Absent
    )
}

/**
 * Builds a cart line from a product the user picked. A null sku leaves both prices as
 * `Price.EMPTY`, and a null `cartItemId` or remark becomes an empty string.
 */
fun createCartProduct(product: Product, sku: Sku?, count: Int, remark: String?, cartItemId: String?): CartProduct {
    val originPrice = sku?.originPrice ?: Price.EMPTY
    val vipPrice = sku?.vipPrice ?: Price.EMPTY
    // groups that fail to convert are skipped
    val groups = product.specGroups?.mapNotNull { group ->
        try {
            // An exception here drops only this one group, so the rest of the product still
            // reaches the cart.
            toCartSpecGroup(group)
        } catch (e: Exception) {
            null
        }
    }
    // A product with null specGroups gets an empty group list instead of null.
    val cartGroups = groups ?: emptyList()
    val context = product.context
    // The same converted list fills both the shown-groups and cart-groups positions, unlike
    // `toCartProduct`, where the shown list can differ or be null.
    return CartProduct(
        cartItemId ?: "", product.id, product.categoryRef.id, context.contextId, sku, product.name, vipPrice, originPrice,
        count, cartGroups, cartGroups, remark ?: "", product.measure, product.labels, product.restaurantId,
        product.menuCalendarId, context, product, product.isAvailable
    )
}

/**
 * Builds one option line of a cart request. `priceInfos` ends up with zero, one or two entries,
 * depending on which of the two prices are non-empty.
 */
fun toInventoryCountInput(item: SpecItem, type: CategoryType): InventoryCountInput {
    val priceInfos = ArrayList<AlternativePriceInput>()
    val originPrice = item.originPrice
    val vipPrice = item.vipPrice
    if (!isEmptyPrice(originPrice)) {
        priceInfos.add(AlternativePriceInput(name = originPrice.name, price = originPrice.price.toString(), type = PriceType.OriginPrice))
    }
    if (!isEmptyPrice(vipPrice)) {
        priceInfos.add(AlternativePriceInput(name = vipPrice.name, price = vipPrice.price.toString(), type = PriceType.LorraraVIPPrice))
    }
    // The VIP price wins whenever it is non-empty, and the price string below follows the same
    // choice. For example, origin 2000 and VIP 1800 give price "1800" with type LorraraVIPPrice,
    // and both entries appear in priceInfos.
    val selectedType = if (isEmptyPrice(vipPrice)) PriceType.OriginPrice else PriceType.LorraraVIPPrice
    val selectedPriceInfo = SelectedPriceInfoInput(
        priceInfo = PriceInfoInput(priceInfos),
        selectedPriceType = selectedType,
    )

    // property options always count once
    val displayCount = if (isPropertyType(type)) 1 else item.count

    // The group id comes from the item's parent ref and the sku id from its option ref, and both
    // are always sent as Present.
    return InventoryCountInput(
        count = displayCount,
        itemId = item.id,
        groupId = Optional.Present(item.parentRef.id),
        skuId = Optional.Present(item.optionRef.id),
        skuName = item.name,
        price = (if (isEmptyPrice(vipPrice)) originPrice.price else vipPrice.price).toString(),
        priceInfo = selectedPriceInfo,
    )
}

/**
 * Rebuilds a cart line from server data. It derives two group lists: `shownGroups` for display,
 * which may be null, and `cartGroups`, which always has one entry per server group. It also
 * derives the sku prices, the selected sku with its property description, and a full `Product`
 * when the server sends one.
 */
fun CartItemData.toCartProduct(): CartProduct {
    val specs = product?.specs
    // with the flag set only the first category of the specs is shown
    val shownGroups: List<CartSpecGroup>? = if (product?.properties?.isSetMeal ?: false) {
        val category = specs?.categories?.firstOrNull()
        if (category != null) {
            val categoryRef = optionRefOf(category.display?.ref)
            // Each option of that first category is listed with count 1, indexed by its position,
            // whether or not it was ordered.
            val items = category.options.mapIndexed { index, option ->
                val (vipPrice, originPrice) = vipAndOriginPrices(option.priceInfo?.priceInfos)
                val optionRef = optionRefOf(option.display?.ref)
                CartSpecItem(
                    category.id, option.id, option.name, 1, vipPrice, originPrice, index, optionRef,
                    option.parent?.id ?: "", optionRef.id
                )
            }
            // The single set-meal group gets index -1, while groups from the other branches use
            // their position.
            listOf(CartSpecGroup(category.id, category.name, category.type, items, -1, categoryRef))
        } else {
            null
        }
    } else if (groups.isEmpty()) {
        // With no server groups, `shownGroups` is null, while `cartGroups` below is an empty list.
        null
    } else {
        groups.mapIndexed { index, group -> buildCartSpecGroup(group, specs, index) }
    }

    // Each server group is matched to a spec category by id, and each item to an option by id. An
    // item with no matching option still gets prices from `vipAndOriginPrices(null)` and a ref
    // from `optionRefOf(null)`.
    val cartGroups = groups.mapIndexed { index, group ->
        val category = specs?.categories?.firstOrNull { it.id == group.id }
        if (category != null) {
            val categoryRef = optionRefOf(category.display?.ref)
            val items = group.items.mapIndexed { itemIndex, item ->
                val option = category.options.firstOrNull { it.id == item.id }
                val (vipPrice, originPrice) = vipAndOriginPrices(option?.priceInfo?.priceInfos)
                CartSpecItem(
                    category.id, item.id, item.name, item.count, vipPrice, originPrice, itemIndex,
                    optionRefOf(option?.display?.ref), item.parentRefId, item.optionRefId
                )
            }
            CartSpecGroup(category.id, category.name, category.type, items, index, categoryRef)
        } else {
            // With no matching category, the group is built without specs, so its prices come only
            // from the item's own price info.
            buildCartSpecGroup(group, null, index)
        }
    }

    // The cart item must carry at least one sku, since `first()` throws on an empty list. Only
    // this first sku's prices are used.
    val sku = skus.first()
    // Only the first entry of each price type counts, and a missing type falls back to
    // `Price.EMPTY`.
    val vipEntry = sku.priceInfo.priceInfos.priceInfos.firstOrNull { it.type == PriceType.LorraraVIPPrice }
    val skuVipPrice = if (vipEntry != null) Price(vipEntry.name, vipEntry.price.toLong(), vipEntry.type) else Price.EMPTY
    val originEntry = sku.priceInfo.priceInfos.priceInfos.firstOrNull { it.type == PriceType.OriginPrice }
    val skuOriginPrice = if (originEntry != null) Price(originEntry.name, originEntry.price.toLong(), originEntry.type) else Price.EMPTY

    // The sku is looked up by id among the skus of the first skuSpec only. `first()` throws when
    // `skuSpecs` is empty.
    val matchedSku = if (specs != null) specs.skuSpecs.first().skuInfo.skus.firstOrNull { it.id == sku.id } else null
    val categoryIds = if (specs != null) specs.skuSpecs.first().categoryIds else null

    // A selected sku exists only when specs are present and the cart's sku id appears among them;
    // otherwise `selectedSku` is null.
    val selectedSku = if (specs != null && matchedSku != null) {
        val optionIds = matchedSku.optionIds
        // names of the chosen property options, separated by spaces
        val builder = StringBuilder()
        // Names come in group order, then item order. For example, group Size with Large selected
        // and Small not, then group Temp with Hot selected, gives "Large Hot " before the trim.
        // Only property groups listed in the skuSpec's categoryIds count.
        groups.filter { isPropertyType(it.type) }.forEach { group ->
            try {
                if (categoryIds != null && categoryIds.contains(group.id)) {
                    group.items.forEach { item ->
                        try {
                            if (optionIds.contains(item.id)) {
                                builder.append(item.name)
                                builder.append(" ")
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        val propertyCategories = specs.categories.filter { isPropertyType(it.type) }
        // The fixed flag is read from the first property category only, and is false when
        // `hasItems` rejects the filtered list.
        val isFixed = hasItems(propertyCategories) && propertyCategories.first().isFixed
        val description = builder.trim().toString()
        // A meal point is converted only when the cart sku has one; otherwise null is passed.
        toSku(matchedSku, categoryIds, description, isFixed, sku.mealPoint?.let { toMealPoint(it) })
    } else {
        null
    }

    // Labels are read from the nested product, which may be null, so `toLabelMap` can receive null
    // here.
    val labelMap = toLabelMap(product?.labels?.items)
    val context = toProductContext(productContext.info)
    val productData = product
    // The full `Product` is built only when the server sent product data. It uses `skuSpecs[0]`,
    // which throws on an empty list.
    val detail = if (productData != null) {
        val skuList = buildSkus(productData.specs.skuSpecs[0], productData.specs.categories)
        val properties = productData.properties
        // Each spec category is paired with the cart group of the same id, or with null when the
        // cart holds no such group.
        val specGroups = productData.specs.categories.mapIndexed { index, category ->
            toSpecGroup(category, cartGroups.firstOrNull { it.id == category.id }, index)
        }
        Product(
            -1, productData.id, productData.name, productData.description,
            properties?.tags ?: emptyList(),
            properties?.summary ?: "",
            booleanOrDefault(productData.labels?.enabled) { false },
            toLabelMap(productData.labels?.items),
            productRefOf(productData.productRefData),
            categoryRefOf(productData.categoryRefData),
            specGroups,
            toMeasure(productData.measure),
            menuCalendarId, restaurantId, 1,
            properties?.notice ?: "",
            false, false, skuList, context,
            properties?.isSetMeal ?: false,
            !isUnavailable
        )
    } else {
        null
    }

    // Availability is the inverse of the server's `isUnavailable` flag. The same value is also
    // passed into the nested `Product`.
    return CartProduct(
        cartItemId, productId, categoryRefId, contextId, selectedSku, productName, skuVipPrice, skuOriginPrice,
        count, shownGroups, cartGroups, remark, toMeasure(measure), labelMap, restaurantId, menuCalendarId,
        context, detail, !isUnavailable
    )
}

/**
 * Builds the request line for adding or updating a cart item. A null `cartItemId` is sent Absent,
 * and a null remark is sent as an empty string.
 */
fun Product.toCartProductInput(
    cartItemId: String?,
    count: Int,
    restaurantId: String,
    mealPlanId: String,
    remark: String?,
    specGroups: List<SpecGroup>?,
    sku: Sku?,
): CartProductV1Input {
    val cartItemIdInput = if (cartItemId == null) Optional.Absent else Optional.Present(cartItemId)
    // the "-1" group and groups without items are not sent
    val validGroups = specGroups?.filter { it.id != "-1" && it.items.isNotEmpty() }
    // An exception while building a group drops that group. An exception on one item drops only
    // that item, so a group can be sent with fewer items than it holds.
    val groupInputs = validGroups?.mapNotNull { group ->
        try {
            // A null option ref id is sent Absent, not as an empty value.
            val ref = group.optionRef.id
            val refInput = if (ref == null) Optional.Absent else Optional.Present(ref)
            val items = group.items.mapNotNull { item ->
                try {
                    toInventoryCountInput(item, group.type)
                } catch (e: Exception) {
                    null
                }
            }
            CategoryOption(group.id, items, refInput, group.name, group.type)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()

    // With no sku the request carries an empty list; with a sku it carries exactly one entry.
    var skuInputs: List<AffectedItemsInput> = emptyList()
    if (sku != null) {
        val priceInfos = ArrayList<AlternativePriceInput>()
        val originPrice = sku.originPrice
        val vipPrice = sku.vipPrice
        // The VIP-over-origin choice here mirrors `toInventoryCountInput`, but emptiness is tested
        // with `isMissingPrice` rather than `isEmptyPrice`.
        if (!isMissingPrice(originPrice)) {
            priceInfos.add(AlternativePriceInput(name = originPrice.name, price = originPrice.price.toString(), type = PriceType.OriginPrice))
        }
        if (!isMissingPrice(vipPrice)) {
            priceInfos.add(AlternativePriceInput(name = vipPrice.name, price = vipPrice.price.toString(), type = PriceType.LorraraVIPPrice))
        }
        val selectedType = if (isMissingPrice(vipPrice)) PriceType.OriginPrice else PriceType.LorraraVIPPrice
        val selectedPriceInfo = SelectedPriceInfoInput(
            priceInfo = PriceInfoInput(priceInfos),
            selectedPriceType = selectedType,
        )
        // The price text follows the same choice as `selectedType`. For example, origin 2000 and
        // VIP 1800 give "1800".
        val price = if (isMissingPrice(vipPrice)) originPrice.price.toString() else vipPrice.price.toString()
        val mealPoint = sku.mealPoint
        // `mealPointInfo` is Absent when the sku has no meal point. Accounts whose conversion
        // throws are left out of the list.
        val mealPointInfo = if (mealPoint != null) {
            MealPointInfoInput(
                mealPoint.accounts.mapNotNull { account ->
                    try {
                        MealPointPriceV1Input(id = account.id, name = account.name, quantity = account.quantity)
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        } else {
            null
        }
        // Affected items are sent as strings. The rule and quota ids are always sent as Present.
        skuInputs = listOf(
            AffectedItemsInput(
                affectedItems = sku.affectedItems.map { it.toString() },
                skuId = sku.skuId,
                autoGeneratedRuleId = Optional.Present(sku.autoGeneratedRule.id),
                quota = Optional.Present(sku.quota.id),
                mealPointInfo = if (mealPointInfo == null) Optional.Absent else Optional.Present(mealPointInfo),
                itemPriceDesc = price,
                itemPriceInfo = selectedPriceInfo
            )
        )
    }

    val measureInfo = MeasureInfoInput(
        name = measure.name,
        kind = measure.kind,
        unit = measure.unit
    )
    // The arguments are positional, so their order must match the `CartProductV1Input` constructor
    // exactly.
    return CartProductV1Input(
        cartItemIdInput, count, groupInputs, Optional.Present(categoryRef.id), skuInputs,
        Optional.Present(productRef.id), mealPlanId, measureInfo, menuCalendarId,
        Optional.Present(context.contextId), Optional.Absent, id, name, remark ?: "", restaurantId
    )
}

/**
 * Converts a selected spec group to its cart form. Items in property groups always get count 1,
 * items keep their list position as index, and the group keeps its own index and option ref.
 */
fun toCartSpecGroup(group: SpecGroup): CartSpecGroup {
    val items = group.items.mapIndexed { index, item ->
        val optionRef = item.optionRef
        CartSpecItem(
            group.id, item.id, item.name, if (group.isProperty) 1 else item.count, item.vipPrice, item.originPrice,
            index, optionRef, item.parentRef.id, optionRef.id
        )
    }
    return CartSpecGroup(group.id, group.name, group.type, items, group.index, group.optionRef)
}

/**
 * Builds a cart group from server group data. Prices come from each item's own price info, taking
 * the first entry per type. The category and option are looked up in specs only for their display
 * refs, and with null specs both refs come from `optionRefOf(null)`.
 */
fun buildCartSpecGroup(group: CartGroupData, specs: SpecsData?, index: Int): CartSpecGroup {
    val category = specs?.categories?.firstOrNull { it.id == group.id }
    val categoryRef = optionRefOf(category?.display?.ref)
    val items = group.items.mapIndexed { itemIndex, item ->
        val vipEntry = item.priceInfo?.priceInfos?.priceInfos?.firstOrNull { it.type == PriceType.LorraraVIPPrice }
        var vipPrice = if (vipEntry != null) Price(vipEntry.name, vipEntry.price.toLong(), vipEntry.type) else Price.EMPTY
        val originEntry = item.priceInfo?.priceInfos?.priceInfos?.firstOrNull { it.type == PriceType.OriginPrice }
        var originPrice = if (originEntry != null) Price(originEntry.name, originEntry.price.toLong(), originEntry.type) else Price.EMPTY
        val option = category?.options?.firstOrNull { it.id == item.id }
        val optionRef = optionRefOf(option?.display?.ref)
        // property options carry no price
        if (isPropertyType(group.type)) {
            vipPrice = Price.EMPTY
        }
        if (isPropertyType(group.type)) {
            originPrice = Price.EMPTY
        }
        CartSpecItem(
            group.id, item.id, item.name, item.count, vipPrice, originPrice, itemIndex, optionRef,
            item.parentRefId, item.optionRefId
        )
    }
    return CartSpecGroup(group.id, group.name, group.type, items, index, categoryRef)
}

/**
 * A null `info` still yields a context, with empty strings for the text fields and refs built from
 * null data.
 */
fun toProductContext(info: ContextData?): ProductContext {
    return ProductContext(
        valueOrDefault(info?.kind) { "" },
        categoryRefOf(info?.categoryRefData),
        productRefOf(info?.productRefData),
        info?.contextId ?: "",
        info?.text ?: "",
        categoryRefOf(info?.secondCategoryRefData),
        productRefOf(info?.secondProductRefData)
    )
}

/**
 * Maps a menu product to a `Product` with no cart-specific data. The `menuCalendarId` and
 * `restaurantId` positions get empty strings, and the final argument, which `toCartProduct` fills
 * with `!isUnavailable`, is false. `skuSpecs.first()` throws when the list is empty.
 */
fun toProduct(menuProduct: MenuProduct, productContext: ProductContextData): Product {
    val specs = menuProduct.specs
    val labels = menuProduct.labels
    val specGroups = buildSpecGroups(specs.categories)
    val properties = menuProduct.properties
    val summary = properties?.summary ?: ""
    val labelsEnabled = labels?.enabled ?: false
    val skus = buildSkus(specs.skuSpecs.first(), specs.categories)
    return Product(
        -1, menuProduct.id, menuProduct.name, menuProduct.description,
        properties?.tags ?: emptyList(),
        summary,
        labelsEnabled,
        toLabelMap(labels?.items),
        productRefOf(menuProduct.productRefData),
        categoryRefOf(menuProduct.categoryRefData),
        specGroups,
        toMeasure(menuProduct.measure),
        "", "", 1, "", false, false, skus,
        toProductContext(productContext.info),
        properties?.isSetMeal ?: false,
        false
    )
}

/** The mapper as its callers name it: a changed cart line's original product and its snapshot. */
object MenuMapper {
    /**
     * The fully qualified name is needed because an unqualified `toProduct` would resolve to this
     * member and call itself forever.
     */
    fun toProduct(menuProduct: MenuProduct, productContext: ProductContextData): Product =
        app.cart.detail.toProduct(menuProduct, productContext)

    /**
     * Snapshot conversion is the `CartItemData.toCartProduct` extension, so any change to its
     * group or price rules also changes what this returns.
     */
    fun toSnapshotProduct(cartItem: CartItemData): CartProduct = cartItem.toCartProduct()
}
