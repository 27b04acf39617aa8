/*
 * Gives the order detail and takeaway order list query types extension properties under the names
 * the order mapping reads them by. Most getters return one field unchanged; a few derive a value
 * by flattening, filtering or negating. Nothing is cached or shared, so each read runs the getter
 * again on the receiver's current fields, and the properties can be read in any order.
 */
package app.cart.detail

import app.model3.KeyValueGroup
import app.model3.KeyValueList
import app.model3.KeyValueListSource
import app.model3.KeyValueSource
import app.model3.ProductData
import app.model3.ProductInfo
import app.model3.ProductInfoLike
import app.model3.UndeliveredItem
import app.model4.BorderSize
import app.model4.LogoImage
import app.model4.ProductList
import app.model4.SegmentList
import app.model4.TakeawayOrderList
import app.order.model.OrderMetaV1
import app.order.model.StorageUnit
import app.order.model.UIOrderRestaurant
import app.order3.AddressData
import app.order3.AftersaleInfo
import app.order3.CafeteriaInfo2
import app.order3.CallNumberInfo2
import app.order3.CustomerServiceInfo
import app.order3.DeliveryAddress3
import app.order3.ExtraInfo7
import app.order3.FeedbackInfo
import app.order3.GiftInfo2
import app.order3.Logo4
import app.order3.NotificationPromptInfo
import app.order3.OperatingButton2
import app.order3.OperatingFunction
import app.order3.OrderDetail2
import app.order3.OrderInfo4
import app.order3.OrderProgress3
import app.order3.PaymentInfo4
import app.order3.PlateProduct2
import app.order3.Record
import app.order3.RestaurantOrderInfo
import app.order3.SectionInfo
import app.order3.Segment5
import app.order3.Segment6
import app.order3.Storage3
import app.order3.TakeawayInfo
import app.order3.UnpaidInfo4
import app.order3.OpenTime12
import fragment.LogoInsets

// ModelMapperKt's names for the fields of the order queries it maps (the UI order detail, the
// takeaway order list): each reads the field the query fills.

internal val OrderDetail2.progressList get() = orderProgress
/**
 * On the detail, meta is the order info, delivery the takeaway info, contact the cafeteria info,
 * invoice the feedback info and capability the notification prompt info; orderStatus reads
 * orderType.
 */
internal val OrderDetail2.meta get() = orderInfo
internal val OrderDetail2.delivery get() = takeawayInfo
internal val OrderDetail2.orderId get() = orderNo
internal val OrderDetail2.orderStatus get() = orderType
internal val OrderDetail2.contact get() = cafeteriaInfo
internal val OrderDetail2.invoice get() = feedbackInfo
internal val OrderDetail2.functions get() = operatingFunctions
internal val OrderDetail2.capability get() = promptInfo
internal val OrderProgress3.status get() = desc

internal val OrderInfo4.keyValueGroups get() = sectionInfos
internal val OrderInfo4.mealPlan get() = unpaidInfo
/**
 * deliveryType reads the order status, confirmStatus the pay status and deadline the actual price,
 * and the unpaid info's id is its label.
 */
internal val OrderInfo4.deliveryType get() = orderStatus
internal val OrderInfo4.confirmStatus get() = payStatus
internal val OrderInfo4.deadline get() = actualPrice
internal val OrderInfo4.restaurants get() = restaurantOrderInfos
internal val SectionInfo.items get() = infos
internal val UnpaidInfo4.id get() = label

/**
 * The four key-value types expose values as a nullable list of Any?, so a caller must check the
 * list for null and each element's type before use.
 */
internal val KeyValueList.tags: List<Any?>? get() = values
internal val KeyValueListSource.tags: List<Any?>? get() = values
internal val KeyValueSource.tags: List<Any?>? get() = values
internal val KeyValueGroup.tags: List<Any?>? get() = values
internal val PaymentInfo4.basicInfo get() = infos
internal val ExtraInfo7.children get() = items

/**
 * On the takeaway info, locationType is the meal, location the meal plan, pickupMode the tableware
 * type, unpaid the open time, needCheckout the alter-order flag and cancelInfo the gift info.
 */
internal val TakeawayInfo.addressInfo get() = deliveryAddress
internal val TakeawayInfo.locationType get() = meal
internal val TakeawayInfo.location get() = mealPlan
internal val TakeawayInfo.pickupMode get() = tablewareType
internal val TakeawayInfo.unpaid get() = openTime
internal val TakeawayInfo.needCheckout get() = hasAlterOrder
internal val TakeawayInfo.cancelInfo get() = giftInfo
internal val DeliveryAddress3.addresses get() = segments
internal val Segment5.address get() = code
internal val Segment6.address get() = code
internal val SegmentList.address get() = code
/**
 * The four amount names read time fields of the open-time record: total from closeTime, paid from
 * endTime, discount from mealTime and unpaid from startTime.
 */
internal val OpenTime12.totalAmount get() = closeTime
internal val OpenTime12.paidAmount get() = endTime
internal val OpenTime12.discountAmount get() = mealTime
internal val OpenTime12.unpaidAmount get() = startTime
/** A gift counts when the order was given away and this user is not its receiver. */
internal val GiftInfo2.enabled get() = isGifted
internal val GiftInfo2.allowed get() = !isReceiver
internal val Storage3.addressBlock get() = address
internal val AddressData.addresses get() = segments
internal val Storage3.mode get() = model
internal val StorageUnit.name get() = storage

/**
 * For the cafeteria, title and subtitle are its id and name, number the plate count, highlighted
 * whether the restaurant is standalone and url that restaurant's id.
 */
internal val CafeteriaInfo2.title get() = cafeteriaId
internal val CafeteriaInfo2.subtitle get() = cafeteriaName
internal val CafeteriaInfo2.number get() = plateCount
internal val CafeteriaInfo2.highlighted get() = isStandaloneRestaurant
internal val CafeteriaInfo2.url get() = standaloneRestaurantId
internal val FeedbackInfo.amount get() = feedbackId
internal val OperatingButton2.enabled get() = isClickable
internal val OperatingFunction.customerService get() = extraInfo
internal val CustomerServiceInfo.phoneNumber get() = customerServicePhone
internal val CustomerServiceInfo.workTime get() = onlineCustomerServiceLink
internal val NotificationPromptInfo.available get() = isNotificationSettingPrompt
internal val AftersaleInfo.visible get() = isAllowApply
internal val Record.title get() = restaurantName
internal val Record.link get() = statusText

internal val RestaurantOrderInfo.image get() = logo
internal val RestaurantOrderInfo.additionalProducts get() = undeliveredProducts
internal val RestaurantOrderInfo.plates get() = plateProducts
internal val RestaurantOrderInfo.callNumber get() = callNumberInfo
internal val RestaurantOrderInfo.restaurantStatus get() = displayType
/**
 * The image lists of all CDN entries are joined into one list in entry order, so entries holding 2
 * and 1 images give 3; no CDN entries give an empty list, rebuilt on each read.
 */
internal val Logo4.cdnEntries get() = cdnImages.flatMap { it.images }
/**
 * The explicit type makes the border size readable as LogoInsets; it is null when the logo has no
 * border.
 */
internal val Logo4.logo get(): LogoInsets? = borderSize
internal val PlateProduct2.name get() = randomCode
internal val UIOrderRestaurant.additionalProducts get() = undeliveredProductList
internal val UIOrderRestaurant.products get() = productList
/**
 * Only the items of UIOrderRestaurant type, in list order; items of any other type are skipped
 * instead of failing.
 */
internal val OrderMetaV1.relatedList get() = orderRestaurantList.filterIsInstance<UIOrderRestaurant>()
internal val CallNumberInfo2.text get() = code
/**
 * endTime reads the enable flag, status whether the waiting number loops, startTime the latest
 * call time and statusText the waiting number.
 */
internal val CallNumberInfo2.endTime get() = enable
internal val CallNumberInfo2.status get() = isLoopWaitingNumber
internal val CallNumberInfo2.startTime get() = latestCallTime
internal val CallNumberInfo2.statusText get() = waitingNumber

internal val ProductData.description get() = countText
/**
 * Only the String entries of infos, in their order; entries of other types are dropped.
 */
internal val ProductData.tags get() = infos.filterIsInstance<String>()
internal val ProductData.unit get() = priceText
internal val ProductData.price get() = mealPointTotal
/** Refunded (the flag each product row type carries). */
internal val ProductData.soldOut: Boolean
    get() = (this as? ProductInfo)?.refundFlag ?: (this as? UndeliveredItem)?.refundFlag ?: (this as? ProductInfoLike)?.refundFlag ?: false
internal val ProductData.remark get() = uniqueNo
internal val ProductData.vipPrice get() = unitMealPoint
internal val ProductData.originPrice get() = unitPrice

internal val TakeawayOrderList.createTime get() = orderTime
internal val LogoImage.cdnEntries get() = cdnImages
internal val LogoImage.logo get() = borderSize
/**
 * The two margin and two height names read the border's bottom, left, right and top rates in that
 * order; imageWidth and imageHeight keep the image size.
 */
internal val BorderSize.marginTop get() = bottomRate
internal val BorderSize.marginBottom get() = leftRate
internal val BorderSize.maxHeight get() = rightRate
internal val BorderSize.minHeight get() = topRate
internal val BorderSize.imageWidth get() = width
internal val BorderSize.imageHeight get() = height
internal val ProductList.alternativePriceSelection get() = alternativePriceList
