/*
 * Turns the order detail query into the page's order model in one pass. Restaurants are mapped
 * first and then reused both inside the order meta and as the flattened lists of delivered and
 * undelivered products. Takeaway, cafeteria, payment, button, status and after-sale parts are
 * optional and become null, false or empty when the query lacks them. Private helpers map one
 * restaurant, map one product row and parse numeric strings.
 */
package app.cart.detail

import api.input.TablewareType
import app.order.model.AddressRemark
import app.order.model.AftersaleInfoInOrder
import app.order.model.AftersaleRecord
import app.order.model.CallNumberInfo
import app.order.model.KeyValue
import app.order.model.LogoData
import app.order.model.MealPlan
import app.order.model.OpenTime
import app.order.model.OperatingButton
import app.order.model.OrderDetailV1
import app.order.model.OrderMetaV1
import app.order.model.OrderOperatingFunction
import app.order.model.OrderProgress
import app.order.model.OrderStatusInfo
import app.order.model.PaymentInfoExtraInfo
import app.order.model.PaymentInfoV1
import app.order.model.Plate
import app.order.model.Storage
import app.order.model.StorageUnit
import app.order.model.UIOrderProduct
import app.order.model.UIOrderRestaurant
import app.order.model.UnPaidInfo
import app.order3.OrderDetail2
import app.order3.RestaurantOrderInfo
import app.request.MealType
import com.lorrara.android.data.model.CustomerService
import com.lorrara.android.data.model.DeliveryAddress

/**
 * The order detail page's model of one order as the UI detail query returns it. Each list item
 * maps on its own, so one malformed item is dropped and the rest of the page still shows; a
 * number that does not parse counts as 0.
 */
fun OrderDetail2.toOrderDetailModel(): OrderDetailV1 {
    val takeaway = takeawayInfo
    val cafeteria = cafeteriaInfo
    // A restaurant whose mapping throws is left out of the order meta and out of both product
    // lists built from it at the end.
    val restaurants = orderInfo.restaurantOrderInfos.mapNotNull { runCatching { it.toRestaurantModel() }.getOrNull() }
    // The meal type comes from the meal plan's meal, else the takeaway's meal, else an empty
    // string given to safeValueOf. The other MealPlan fields are fixed constants, so only the id,
    // name, meal type and whether takeaway info exists come from the query.
    val mealPlan = takeaway?.mealPlan
    // The unpaid label and the target time are parsed as numbers here, so a label of "15" gives 15
    // and a missing one gives 0; with no takeaway info the tableware type is UNKNOWN__.
    val orderMeta = OrderMetaV1(
        orderNo,
        orderType,
        orderInfo.orderStatus,
        orderInfo.payStatus,
        orderInfo.unpaidInfo?.label.toLongOrZero(),
        orderInfo.targetTime.toLongOrZero(),
        takeaway?.tablewareType ?: TablewareType.UNKNOWN__,
        MealPlan(
            mealPlan?.id.orEmpty(), mealPlan?.name.orEmpty(),
            MealType.Companion.safeValueOf(mealPlan?.meal?.rawValue ?: takeaway?.meal?.rawValue ?: ""),
            takeaway != null, "", emptyList(), emptyList(), null, emptyList(), emptyList(), false,
            AddressRemark("", false, false), false, false, true,
        ),
        restaurants,
        orderInfo.actualPrice,
        cafeteria?.mealTableInfo?.name,
    )
    // Null when the takeaway has no open time or building it throws; the parsed times go in the
    // order closeTime, endTime, mealTime, startTime.
    val openTime = takeaway?.openTime?.let {
        runCatching {
            OpenTime(it.closeTime.toLongOrZero(), it.endTime.toLongOrZero(), it.mealTime.toLongOrZero(), it.startTime.toLongOrZero(), it.id)
        }.getOrNull()
    }
    val addresses = takeaway?.deliveryAddress?.segments.orEmpty().map { DeliveryAddress(it.id, it.code, it.name) }
    // Each storage becomes a unit whose area holds its address segments and whose third list is
    // empty; a storage that throws while mapping is left out.
    val storages = takeaway?.storages.orEmpty().mapNotNull { storage ->
        runCatching {
            val area = Storage(
                storage.id, storage.address.segments.map { DeliveryAddress(it.id, it.code, it.name) },
                storage.model, storage.type, storage.name,
            )
            StorageUnit(storage.id, area, emptyList())
        }.getOrNull()
    }
    val gift = takeaway?.giftInfo
    // The product lists keep restaurant order. The gift flag is true only when gift info exists,
    // the order is gifted and this user is not the receiver. The status info's isAllowApply is
    // true only when after-sale info exists and allows it.
    return OrderDetailV1(
        orderMeta,
        takeaway?.hasAlterOrder ?: false,
        openTime,
        addresses,
        storages,
        restaurants.flatMap { it.undeliveredProductList },
        restaurants.flatMap { it.productList },
        cafeteria?.cafeteriaId,
        cafeteria?.cafeteriaName,
        cafeteria?.plateCount,
        cafeteria?.standaloneRestaurantId,
        cafeteria?.isStandaloneRestaurant ?: false,
        feedbackInfo.feedbackId.toLongOrZero(),
        feedbackInfo.isVisible,
        paymentInfo?.let { payment ->
            PaymentInfoV1(
                payment.extraInfos.orEmpty().map { extra ->
                    PaymentInfoExtraInfo(extra.items.orEmpty().map { KeyValue(it.key, it.value, it.values.orEmpty()) }, extra.key, extra.value, extra.values.orEmpty())
                },
                payment.infos.map { KeyValue(it.key, it.value, it.values.orEmpty()) },
            )
        },
        orderProgress.mapNotNull { runCatching { OrderProgress(it.desc, it.text, it.time.toLongOrZero()) }.getOrNull() },
        orderInfo.sectionInfos.map { section -> section.infos.map { KeyValue(it.key, it.value, it.values.orEmpty()) } },
        UnPaidInfo(orderInfo.unpaidInfo?.label.toLongOrZero(), orderInfo.unpaidInfo?.title),
        operatingButton?.let { OperatingButton(it.isClickable, it.text, it.type) },
        title,
        operatingFunctions.map { function ->
            val service = function.extraInfo?.let { CustomerService(it.customerServicePhone.orEmpty(), it.onlineCustomerServiceLink) }
            // A function with no extra info has no customer service, and one without a phone
            // number gets an empty phone.
            OrderOperatingFunction(service, function.text, function.type)
        },
        statusInfo?.let { OrderStatusInfo(it.title, it.description, it.type, isAllowApply = aftersaleInfo?.isAllowApply == true) },
        gift != null && gift.isGifted && !gift.isReceiver,
        promptInfo.isNotificationSettingPrompt,
        aftersaleInfo?.let { info ->
            AftersaleInfoInOrder(info.records.orEmpty().map { AftersaleRecord(it.id, it.restaurantName, it.statusText) }, info.isAllowApply)
        },
    )
}

/** One restaurant's part of the order: its logo, call number and products (by plate too). */
private fun RestaurantOrderInfo.toRestaurantModel(): UIOrderRestaurant {
    val border = logo?.borderSize
    // Rates that fail to parse give 0 insets. The ratio is width over height, so 300 by 100 gives
    // 3, and a zero or negative side also gives 3; MealPlanConverters.convert applies the same
    // rule.
    val logoData = if (border == null) LogoData() else LogoData(
        border.bottomRate.toFloatOrNull() ?: 0f, border.leftRate.toFloatOrNull() ?: 0f,
        border.rightRate.toFloatOrNull() ?: 0f, border.topRate.toFloatOrNull() ?: 0f,
        if (border.width > 0 && border.height > 0) border.width.toFloat() / border.height else 3f,
    )
    // Keys from all CDN entries go into one map; a key seen twice keeps the later value.
    val logoMap = logo?.cdnImages.orEmpty().flatMap { it.images }.associate { it.key to it.value }
    // Each plate keeps the products that map without throwing and is labelled by its random code.
    val plates = plateProducts.orEmpty().map { plate ->
        Plate(plate.products.mapNotNull { runCatching { uiProduct(it.name, it.countText, it.infos, it.priceText, it.mealPointTotal, it.refundFlag, it.uniqueNo, it.count, it.unitMealPoint, it.unitPrice) }.getOrNull() }, plate.randomCode)
    }
    val callNumber = callNumberInfo?.let {
        CallNumberInfo(it.code, it.enable, it.isLoopWaitingNumber, it.latestCallTime.toLongOrZero(), it.number, it.waitingNumber)
    }
    // The call number's code is also passed on its own, empty when the restaurant has no call
    // number info.
    return UIOrderRestaurant(
        logoMap, logoData, plates,
        products.mapNotNull { runCatching { uiProduct(it.name, it.countText, it.infos, it.priceText, it.mealPointTotal, it.refundFlag, it.uniqueNo, it.count, it.unitMealPoint, it.unitPrice) }.getOrNull() },
        undeliveredProducts.mapNotNull { runCatching { uiProduct(it.name, it.countText, it.infos, it.priceText, it.mealPointTotal, it.refundFlag, it.uniqueNo, it.count, it.unitMealPoint, it.unitPrice) }.getOrNull() },
        restaurantId, restaurantName, callNumber?.code.orEmpty(), callNumber, displayType,
    )
}

/**
 * A missing count text becomes empty and a missing meal point total becomes 0, but a unit price
 * that is missing or not a number stays null.
 */
private fun uiProduct(
    name: String, countText: String?, infos: List<String>, priceText: String?, mealPointTotal: Long?, refundFlag: Boolean,
    uniqueNo: String, count: Int, unitMealPoint: Long?, unitPrice: String?,
) = UIOrderProduct(
    name, countText.orEmpty(), infos, priceText, mealPointTotal ?: 0L, refundFlag = refundFlag, uniqueNo = uniqueNo,
    count = count, unitMealPoint = unitMealPoint, unitPrice = unitPrice?.toLongOrNull(),
)

/**
 * Null or unparsable text gives 0, so "42" gives 42 and "4a" gives 0.
 */
private fun String?.toLongOrZero(): Long = this?.toLongOrNull() ?: 0L
