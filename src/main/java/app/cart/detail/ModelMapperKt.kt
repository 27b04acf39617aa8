/*
 * Builds display models for order screens out of response objects, with a list helper that decides
 * whether storages span several areas. toDetailModel builds the detail model, using toOptionsModel
 * for payment, toAreaModel for storages and toGroupModel, then toDishModel, for restaurants.
 * toSummaryModel feeds each restaurant through toSectionModel and its products through
 * toCourseModel. Most list elements are mapped inside try/catch, so one bad element is dropped
 * instead of failing the whole order. These functions keep no state of their own, and the only
 * call order is the nesting of mappers.
 */
package app.cart.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import app.fallback.FallbackLambda
import app.order3.OrderDetail2 as CallNumberSource
import app.order3.Storage3 as Identifiable
import app.order3.RestaurantOrderInfo as OrderRestaurantSource
import app.model3.ProductData
import app.order3.PaymentInfo4 as SegmentFields
import api.input.Meal as LocationType
import api.input.TablewareType as PickupMode
import api.input.AttributeKind as SpecType
import api.input.StorageType
import app.model4.OrderRestaurantList as OrderRestaurantList2
import app.model4.ProductList
import app.model4.TakeawayOrderList
import app.request.MealType
import app.request.Tableware
import app.order.model.AftersaleInfoInOrder
import app.order.model.AftersaleRecord
import app.order.model.CallNumberInfo
import app.order.model.KeyValue
import app.order.model.LogoData
import app.order.model.OperatingButton
import app.order.model.OrderDetailV1
import app.order.model.MealPlan as OrderLocation
import app.order.model.OrderMeta2
import app.order.model.OrderMetaV1
import app.order.model.OrderOperatingFunction
import app.order.model.OrderProduct
import app.order.model.OrderProgress
import app.order.model.OrderRestaurant
import app.order.model.OrderSpecGroup
import app.order.model.OrderSpecItem
import app.order.model.OrderStatusInfo
import app.order.model.PaymentInfoExtraInfo
import app.order.model.PaymentInfoV1
import app.order.model.Plate
import app.order.model.StorageUnit as Storage
import app.order.model.Storage as StorageUnit
import app.order.model.UnPaidInfo as UIOrderMealPlan
import app.order.model.UIOrderProduct
import app.order.model.UIOrderRestaurant
import app.order.model.OpenTime as UnPaidInfo
import app.util.ModelUtils
import com.lorrara.android.data.model.CustomerService
import com.lorrara.android.data.model.DeliveryAddress
import kotlinx.coroutines.CoroutineScope

/**
 * Returns true when the storages carry more than one distinct name.id, or when they share one id,
 * that group's first entry is a MealArea and the group holds more than two entries; for example,
 * three MealArea entries with the same id give true and two give false.
 */
internal fun List<Storage>.hasMultipleAreasOrLargeGroup(): Boolean {
    if (isEmpty()) return false
    // groupBy keeps first-seen key order, and because the list is non-empty, values.first() below
    // always exists.
    val groupedAreas = groupBy { it.name.id }
    if (groupedAreas.size > 1) return true
    val group = groupedAreas.values.first()
    return group.first().name.type == StorageType.MealArea && group.size > 2
}

internal fun CallNumberSource.toDetailModel(): OrderDetailV1 {
    val paymentModel = paymentInfo?.toOptionsModel()
    val progressModels = progressList?.mapNotNull { item ->
        try {
            // A time string that is not numeric throws here, is caught, and drops only this
            // progress entry.
            OrderProgress(item.status, item.text, item.time.toLong())
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // Produces a list of lists: a group with null items becomes an empty inner list, and a group
    // whose mapping throws is removed.
    val keyValueModels = meta.keyValueGroups?.mapNotNull { group ->
        try {
            group.items?.mapNotNull { item ->
                try {
                    KeyValue(item.key, item.value, item.tags ?: emptyList())
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // A missing mealPlan or an empty id gives 0, but a non-numeric id throws outside any try and
    // fails the whole mapping.
    val mealPlanModel = UIOrderMealPlan(meta.mealPlan?.id?.ifEmpty { "0" }?.toLong() ?: 0L, meta.mealPlan?.title)
    val addressModels = delivery?.addressInfo?.addresses?.mapNotNull { item ->
        try {
            DeliveryAddress(item.id, item.address, item.name)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val storageModels = delivery?.storages?.mapNotNull { item ->
        try {
            item.toAreaModel()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val deliveryTypeValue = meta.deliveryType
    val confirmStatusValue = meta.confirmStatus
    // The same meal plan id is parsed again below for the order meta; "0" covers a null id and
    // ifEmpty covers an empty one.
    val mealPlanIdText = meta.mealPlan?.id ?: "0"
    val targetTimeText = meta.targetTime
    val locationTypeValue = delivery?.locationType ?: LocationType.UNKNOWN__
    val locationValue = delivery?.location
    val pickupModeValue = delivery?.pickupMode ?: PickupMode.None
    val locationModel = OrderLocation(locationValue?.id ?: "", locationTypeValue, locationValue?.name ?: "")
    // toLongOrNull makes a malformed or missing deadline come out as null instead of throwing.
    val deadlineText = meta.deadline?.toLongOrNull()?.let { TextFormatUtils.formatYuan(3, it) }
    val orderIdValue = orderId
    val orderStatusValue = orderStatus
    val mealPlanIdValue = mealPlanIdText.ifEmpty { "0" }.toLong()
    // Unlike the meal plan id, targetTime has no null fallback; only the empty string is mapped to
    // 0.
    val targetTimeValue = targetTimeText.ifEmpty { "0" }.toLong()
    val restaurantModels = meta.restaurants?.mapNotNull { item ->
        try {
            item.toGroupModel()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // Arguments are positional, so their order must match the OrderMetaV1 constructor.
    val orderMeta = OrderMetaV1(
        orderIdValue, orderStatusValue, deliveryTypeValue, confirmStatusValue, mealPlanIdValue,
        targetTimeValue, pickupModeValue, locationModel, restaurantModels, deadlineText
    )
    // Flattens each restaurant's additional products into one list, keeping restaurant order.
    val additionalProductModels = restaurantModels.map { it.additionalProducts }.flatten()
    // Products are read back through orderMeta.relatedList, so orderMeta has to be built before
    // this line.
    val productModels = orderMeta.relatedList.map { it.products }.flatten()
    // Each amount maps an empty string to 0. Note that the constructor takes total, paid,
    // discount, unpaid, which differs from the order they are parsed in.
    val unpaidModel = delivery?.unpaid?.let { unpaid ->
        val unpaidAmountValue = unpaid.unpaidAmount.ifEmpty { "0" }.toLong()
        val paidAmountValue = unpaid.paidAmount.ifEmpty { "0" }.toLong()
        val discountAmountValue = unpaid.discountAmount.ifEmpty { "0" }.toLong()
        val totalAmountValue = unpaid.totalAmount.ifEmpty { "0" }.toLong()
        UnPaidInfo(totalAmountValue, paidAmountValue, discountAmountValue, unpaidAmountValue, unpaid.id)
    }
    val needCheckoutValue = TextFormatUtils.orDefault(delivery?.needCheckout, FallbackLambda(13))
    val contactTitle = contact?.title
    val contactSubtitle = contact?.subtitle
    val contactNumber = contact?.number
    val contactHighlighted = contact?.highlighted ?: false
    val contactUrl = contact?.url
    // A missing invoice amount becomes 0.
    val invoiceAmount = invoice.amount?.toLong() ?: 0L
    val invoiceVisible = invoice.isVisible
    // A button whose type ModelUtils.isKnown rejects is dropped to null instead of being shown.
    val buttonModel = operatingButton?.let { button ->
        if (ModelUtils.isKnown(button.type)) {
            OperatingButton(button.enabled, button.text, button.type)
        } else {
            null
        }
    }
    val titleText = title
    // Functions with unrecognised types are filtered out before mapping, and any function that
    // throws while mapping is dropped too.
    val functionModels = functions.filter { ModelUtils.isKnown(it.type) }.mapNotNull { item ->
        try {
            val functionText = item.text
            val functionType = item.type
            val service = item.customerService?.let {
                CustomerService(TextFormatUtils.blankOrDefault(it.phoneNumber, FallbackLambda(16)), it.workTime)
            }
            OrderOperatingFunction(service, functionText, functionType)
        } catch (e: Exception) {
            null
        }
    }
    val statusInfoValue = statusInfo
    // The status info is kept only when it is present and its type is recognised; otherwise it is
    // null.
    val statusInfoModel = if (statusInfoValue != null && ModelUtils.isKnown(statusInfoValue.type)) {
        OrderStatusInfo(statusInfoValue.title, statusInfoValue.description, statusInfoValue.type)
    } else {
        null
    }
    // Cancelling is offered only when cancelInfo is both enabled and allowed; a missing delivery
    // or cancelInfo yields false.
    val canCancel = delivery?.cancelInfo?.let { it.enabled && it.allowed } ?: false
    val aftersaleAvailable = capability.available
    val aftersaleModel = aftersaleInfo?.let { info ->
        val infoVisible = info.visible
        // A record that throws is dropped, and null records give an empty list while the
        // visibility flag is kept.
        val recordModels = info.records?.mapNotNull { record ->
            try {
                AftersaleRecord(record.id, record.title, record.link)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
        AftersaleInfoInOrder(recordModels, infoVisible)
    }
    // The 25 positional arguments must stay in the OrderDetailV1 constructor order, because
    // swapping two of the same type would still compile.
    return OrderDetailV1(
        orderMeta, needCheckoutValue, unpaidModel, addressModels, storageModels,
        additionalProductModels, productModels, contactTitle, contactSubtitle, contactNumber,
        contactUrl, contactHighlighted, invoiceAmount, invoiceVisible, paymentModel,
        progressModels, keyValueModels, mealPlanModel, buttonModel, titleText,
        functionModels, statusInfoModel, canCancel, aftersaleAvailable, aftersaleModel
    )
}

internal fun TakeawayOrderList.toSummaryModel(): OrderMeta2 {
    // These time strings are parsed without an empty fallback, so an empty or non-numeric value
    // throws out of the whole summary.
    val payDueTimeValue = payDueTime.toLong()
    val targetTimeValue = targetTime.toLong()
    val addresses = deliveryAddress?.segmentList?.mapNotNull { item ->
        try {
            DeliveryAddress(item.id, item.address, item.name)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val createTimeValue = createTime.toLong()
    // Only the first tableware entry is used, and an empty list gives Tableware.None.
    val tableware = tablewareList.firstOrNull()?.kind ?: Tableware.None
    // An empty remark becomes null.
    val remarkText = remark.takeIf { it.isNotEmpty() }
    val mealType = mealPlan?.mealType ?: MealType.UNKNOWN__
    val restaurants = orderRestaurants?.orderRestaurantList?.mapNotNull { item ->
        try {
            item.toSectionModel()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // feedbackId is parsed leniently, so a malformed value becomes 0 instead of throwing.
    return OrderMeta2(
        orderNo, orderStatus, payDueTimeValue, payStatus, createTimeValue, targetTimeValue,
        addresses, tableware, remarkText, mealType, restaurants, feedbackId.toLongOrNull() ?: 0L
    )
}

internal fun OrderRestaurantList2.toSectionModel(): OrderRestaurant {
    val imageEnabled = enableImage
    val image = logoImage
    // LinkedHashMap keeps the cdn entries in their source order, and a repeated key keeps the
    // value written last.
    val cdnMap = LinkedHashMap<String, String>()
    image?.cdnEntries?.forEach { cdnMap[it.key] = it.value }
    val logo = image?.logo
    val logoData = if (logo == null) {
        LogoData()
    } else {
        // Each size field that fails to parse as a float falls back to 0.0f.
        val marginTopValue = logo.marginTop.toFloatOrNull() ?: 0.0f
        val marginBottomValue = logo.marginBottom.toFloatOrNull() ?: 0.0f
        val maxHeightValue = logo.maxHeight.toFloatOrNull() ?: 0.0f
        val minHeightValue = logo.minHeight.toFloatOrNull() ?: 0.0f
        // Default ratio when either image dimension is missing.
        val ratio = if (logo.imageWidth > 0 && logo.imageHeight > 0) {
            // The width is turned into a Float before dividing so the ratio is not truncated; for
            // example, 400 by 300 gives about 1.333, not 1.
            logo.imageWidth.toFloat() / logo.imageHeight
        } else {
            3.0f
        }
        LogoData(marginTopValue, marginBottomValue, maxHeightValue, minHeightValue, ratio)
    }
    // restaurantId and restaurantName are passed in the head-image and cdn-key slots exactly as
    // they stand.
    val headImageValue = restaurantId
    val cdnKeyValue = restaurantName
    // A product whose count or spec mapping throws is dropped from this restaurant alone.
    val productModels = productList.mapNotNull { item ->
        try {
            item.toCourseModel()
        } catch (e: Exception) {
            null
        }
    }
    return OrderRestaurant(imageEnabled, cdnMap, logoData, productModels, headImageValue, cdnKeyValue)
}

/**
 * Has two levels of tolerance: a child that throws is removed from its parent entry, and an entry
 * that throws is removed from extraInfos.
 */
internal fun SegmentFields.toOptionsModel(): PaymentInfoV1 {
    val extraInfoModels = extraInfos?.mapNotNull { item ->
        try {
            val childModels = item.children?.mapNotNull { child ->
                try {
                    KeyValue(child.key, child.value, child.tags ?: emptyList())
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()
            val itemKey = item.key
            val itemValue = item.value
            val itemTags = item.tags ?: emptyList()
            PaymentInfoExtraInfo(childModels, itemKey, itemValue, itemTags)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val basicInfoModels = basicInfo?.mapNotNull { item ->
        try {
            KeyValue(item.key, item.value, item.tags ?: emptyList())
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    return PaymentInfoV1(extraInfoModels, basicInfoModels)
}

/**
 * Throws when count is not numeric; the caller's try/catch then drops this product.
 */
internal fun ProductList.toCourseModel(): OrderProduct {
    val (originPrice, vipPrice) = CommonHelpers.toPricePair(alternativePriceSelection?.alternativePriceList?.alternative)
    val itemCount = count.toInt()
    // Each group and each item record their position in the source list, and every group is given
    // SpecType.UNKNOWN__.
    val specGroups = specList.mapIndexed { groupIndex, spec ->
        val specIdValue = spec.specId
        val categoryValue = spec.category
        val specItems = spec.itemList.mapIndexed { itemIndex, item ->
            val (itemOriginPrice, itemVipPrice) = CommonHelpers.toPricePair(item.price?.alternative)
            // Every item repeats its parent group's specId so it can be matched without the group.
            OrderSpecItem(spec.specId, item.itemId, item.name, item.count, itemOriginPrice, itemVipPrice, itemIndex)
        }
        OrderSpecGroup(specIdValue, categoryValue, SpecType.UNKNOWN__, specItems, groupIndex)
    }
    return OrderProduct(
        originPrice, vipPrice, itemCount, measure, menuCalendarId, name,
        orderProductNo, remark, rowNo, specGroups, status, totalPrice
    )
}

/**
 * The storage id is used for both the outer entry and its unit, with an empty third list. A
 * failing address is not caught here, so the caller drops the whole storage.
 */
internal fun Identifiable.toAreaModel(): Storage {
    val addresses = addressBlock.addresses.map { DeliveryAddress(it.id, it.address, it.name) }
    val unit = StorageUnit(id, addresses, mode, type, name)
    return Storage(id, unit, emptyList())
}

internal fun ProductData.toDishModel(): UIOrderProduct {
    val nameText = name
    // The description goes through blankOrDefault with its fallback instead of being passed
    // through raw.
    val descriptionText = TextFormatUtils.blankOrDefault(description, FallbackLambda(15))
    val tagList = tags
    val unitText = unit
    // A missing price becomes 0, while a missing originPrice stays null.
    val priceValue = price ?: 0L
    val remarkText = remark
    val countValue = count
    val originPriceValue = originPrice?.toLong()
    val vipPriceValue = vipPrice
    val soldOutValue = soldOut
    // The constructor takes soldOut before remark, count and prices, which differs from the order
    // the values are read in.
    return UIOrderProduct(
        nameText, descriptionText, tagList, unitText, priceValue,
        soldOutValue, remarkText, countValue, vipPriceValue, originPriceValue
    )
}

/**
 * Products, additional products and plate products each tolerate a failing element on its own, so
 * one bad dish never empties the others.
 */
internal fun OrderRestaurantSource.toGroupModel(): UIOrderRestaurant {
    val cdnMap = CommonHelpers.toImageKeyValueMap(image?.cdnEntries)
    val logoData = toLogoData(image?.logo)
    val nameText = restaurantName
    val idText = restaurantId
    val productModels = products?.mapNotNull { item ->
        try {
            item.toDishModel()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val additionalModels = additionalProducts?.mapNotNull { item ->
        try {
            item.toDishModel()
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    val plateModels = plates?.mapNotNull { plate ->
        try {
            val plateProducts = plate.products?.mapNotNull { item ->
                try {
                    item.toDishModel()
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()
            Plate(plateProducts, plate.name)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()
    // When there is no call number, the text is an empty string and the info below is null.
    val callNumberText = callNumber?.text ?: ""
    val callNumberInfo = callNumber?.let {
        CallNumberInfo(it.text, it.endTime, it.status, it.startTime.toLong(), it.number, it.statusText)
    }
    return UIOrderRestaurant(
        cdnMap, logoData, plateModels, productModels, additionalModels,
        nameText, idText, callNumberText, callNumberInfo, restaurantStatus
    )
}
