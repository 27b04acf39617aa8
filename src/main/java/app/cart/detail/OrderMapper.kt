/*
 * Turns server responses for each day's meal plans and orders into the app's display models, and
 * supplies a composable theme wrapper for order cards. mapOrderGroup filters one day's takeaway
 * and cafeteria orders by status and sorts them into lists. It then attaches them to MealCard
 * entries by matching ids, using mapOrderDetail, mapLocations, mapSubOrder, mapMenuItem and
 * mapTimeSlot as the leaf conversions. mergeOrderPage runs mapOrderGroup over a page of days,
 * carrying a running flat card index. Any item whose conversion throws is caught and dropped, so
 * one bad record never fails the page. The file-level suppression lets OrderStatusCard reach
 * Material members marked internal, such as the Colors setters and the theme composition locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.cart.detail

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.takeOrElse
import com.lorrara.android.data.model.DeliveryAddress
import app.model4.OpenTime as OpenTimeDto
import app.model4.MealPlanList as OrderDetail
import app.request.BusinessType
import app.request.MealType
import app.request.OrderStatus
import app.request.ProductItemStatus
import app.request.StorageModel as RemoteStorageModel
import app.request.StorageType as RemoteStorageType
import app.order.model.AddressRemark
import app.order.model.CafeteriaOrder
import app.order.model.CommonOrderProduct
import app.order.model.DineInTime
import app.order.model.MealCard
import app.order.model.MealPlan
import app.order.model.MealPlanListWithDate
import app.order.model.MealPlanWrapper
import app.order.model.MealUtils
import app.order.model.OpenTime
import app.order.model.OrderListRestaurant
import app.order.model.Product4Storage
import app.order.model.Storage
import app.order.model.StorageUnit
import app.order.model.TakeawayOrderItem
import app.model4.CafeteriaOrderList
import app.model4.DeliveryDetail as ClientMealTypeDetail
import app.model4.MealPlanWithOrder
import app.model4.MealPlanWithOrderData
import app.model4.OrderProductDisplayList
import app.model4.StorageUnitList
import api.input.StorageModel
import api.input.StorageType

/**
 * 模型转换器，负责数据结构映射。
 */
object OrderMapper {
    fun mapOrderGroup(
        dWrapper: MealPlanWithOrder,
        clientDetails: List<ClientMealTypeDetail>,
        startFlatIndex: Int
    ): MealPlanListWithDate {
        val date = dWrapper.date
        // Keeps only takeaway orders that are new or in a preparing, delivering or arrived status.
        // An order whose summary or storage mapping throws is silently left out of every list
        // built below.
        val takeawayOrderIdList = dWrapper.takeawayOrderList
            .filter { o ->
                o.orderStatus == OrderStatus.StatusNew ||
                    o.orderStatus in (MealUtils.preparingStatuses + MealUtils.deliveringStatuses + MealUtils.arrivedStatuses)
            }
            .mapNotNull { entry ->
                try {
                    val orderWrapper = entry.toSummaryModel()
                    val supersetComboIdList = mapLocations(entry.deliveryDestination?.storageUnitList)
                    TakeawayOrderItem(orderWrapper, supersetComboIdList, false)
                } catch (e: Exception) {
                    null
                }
            }

        // Orders still in the new status form the abnormal list; every other kept order counts
        // toward the day's total.
        val abnormalTakeawayOrderIds = takeawayOrderIdList
            .filter { it.orderMeta.orderStatus == OrderStatus.StatusNew }

        // Only fully arrived, partially arrived and partially received takeaway orders go to the
        // delivery list, so preparing or delivering ones appear only inside their meal plans.
        val deliveryTakeawayOrderItems = takeawayOrderIdList
            .filter { o ->
                o.orderMeta.orderStatus == OrderStatus.StatusArrived ||
                    o.orderMeta.orderStatus == OrderStatus.StatusPartialArrived ||
                    o.orderMeta.orderStatus == OrderStatus.StatusPartialReceived
            }

        // 2. 自取 (Cafeteria)
        val subOrderIds = dWrapper.cafeteriaOrderList
            .filter { c ->
                c.status == OrderStatus.StatusNew ||
                    c.status in (MealUtils.preparingStatuses + MealUtils.deliveringStatuses + MealUtils.arrivedStatuses)
            }
            .mapNotNull { entry ->
                try {
                    mapSubOrder(entry)
                } catch (e: Exception) {
                    null
                }
            }

        // Cafeteria orders still in the new status are abnormal, and only those in the called
        // status count as delivered.
        val abnormalSelfPickupOrderIds = subOrderIds
            .filter { it.status == OrderStatus.StatusNew }

        val deliveredSelfPickupOrderIds = subOrderIds
            .filter { it.status == OrderStatus.StatusCalled }

        // 3. 状态计数
        val deliveredOrderCount = takeawayOrderIdList.count { it.orderMeta.orderStatus != OrderStatus.StatusNew }
        val receivedOrderCount = subOrderIds.count { it.status != OrderStatus.StatusNew }
        val orderCount = deliveredOrderCount + receivedOrderCount
        // The count is capped at six. For example, 4 non-new takeaway orders plus 3 non-new
        // cafeteria orders give 7, which is reported as 6.
        val totalOrders = if (orderCount > 6) 6 else orderCount

        // 4. 构建主体 MealCard 列表
        val flatIndex = startFlatIndex
        // Each card gets its position i within the day and a flat position across all loaded days.
        // With startFlatIndex 5, the third card gets i = 2 and flat index 7.
        val mealList = dWrapper.mealCardList.mapIndexed { i, card ->
            val clientDetail = clientDetails.find { it.mealType == card.mealType }
            // The first client detail with the same meal type supplies the dine-in window; with no
            // match, dineInTime stays null.
            val dineInTime = clientDetail?.dineInTime?.let { DineInTime(it.endTime, it.startTime, it.enabled) }

            val mealType = card.mealType
            val deliveryMealPlans = mutableListOf<MealPlan>()
            val selfPickupMealPlans = mutableListOf<MealPlan>()

            // Only the group-delivery business type is treated as delivery; any other type goes to
            // self-pickup. Orders are attached when their order number is listed on the plan, so
            // an id listed on two plans appears under both. An order listed on no plan appears
            // only in the day-level lists.
            card.mealPlanList.forEach { mealInfo ->
                if (mealInfo.mealplan.businessType == BusinessType.BUSINESS_TYPE_GROUP_DELIVERY) {
                    val items = takeawayOrderIdList.filter { mealInfo.takeawayOrderIdList.contains(it.orderMeta.orderNo) }
                    deliveryMealPlans.add(mapOrderDetail(mealInfo, mealType, true, items, emptyList()))
                } else {
                    val orders = subOrderIds.filter { mealInfo.cafeteriaOrderIdList.contains(it.orderNo) }
                    selfPickupMealPlans.add(mapOrderDetail(mealInfo, mealType, false, emptyList(), orders))
                }
            }

            // Delivery plans come first and self-pickup plans after them, in each list's original
            // order.
            val orders = deliveryMealPlans + selfPickupMealPlans

            MealCard(
                mealType,
                orders,
                deliveryMealPlans,
                selfPickupMealPlans,
                date,
                i,
                flatIndex + i,
                dineInTime,
                card.isRestaurantAvailable
            )
        }

        // The last two lists are always passed empty by this mapper.
        return MealPlanListWithDate(
            date,
            dWrapper.isRestaurantAvailable,
            totalOrders,
            mealList,
            abnormalTakeawayOrderIds,
            deliveryTakeawayOrderItems,
            abnormalSelfPickupOrderIds,
            deliveredSelfPickupOrderIds,
            emptyList(),
            emptyList()
        )
    }

    fun mergeOrderPage(
        data: MealPlanWithOrderData,
        wrapper: MealPlanWrapper,
        append: Int,
        dataSize: Int,
        isNewPage: Boolean,
        tailProvider: () -> List<MealPlanListWithDate>
    ): MealPlanWrapper {
        val currentFlatIndex = wrapper.lastFlatIndex
        // Flat indexes continue from dataSize. Each day starts one past the running value, which
        // then advances by that day's card count. Example: dataSize 10 and a first day with 3
        // cards give cards 11, 12 and 13; the running value becomes 13 and the next day starts at
        // 14. A day whose mapping throws does not advance it.
        var nextFlatIndex = dataSize
        val deferredDataList = data.mealPlanWithOrder.mapNotNull { entry ->
            try {
                // Missing client details give an empty list, so every card on that page has no
                // dine-in time.
                val clientDetail = data.clientMealTypeDetails?.details ?: emptyList()
                mapOrderGroup(entry, clientDetail, nextFlatIndex + 1).also {
                    nextFlatIndex += entry.mealCardList.size
                }
            } catch (e: Exception) {
                null
            }
        }

        // This branch overwrites entries in the existing list in place. It is taken when the page
        // is not new, or when the new running index falls below the wrapper's last one.
        return if (!isNewPage || nextFlatIndex < currentFlatIndex) {
            val totalList = wrapper.mealPlanList.toMutableList().toMutableList()
            deferredDataList.forEachIndexed { index, mealPlanListWithDate ->
                val targetIndex = append + index
                // Assignment by index throws IndexOutOfBoundsException unless the existing list
                // already has slots from append through append plus the number of mapped days
                // minus one. The caller must keep append within range.
                totalList[targetIndex] = mealPlanListWithDate
            }
            val newList = totalList.toList()
            MealPlanWrapper(newList, nextFlatIndex)
        } else {
            // For a new page, the previous list is discarded and replaced by the mapped days
            // followed by whatever tailProvider returns. tailProvider is only called on this
            // branch.
            val newList = deferredDataList.plus(tailProvider())
            MealPlanWrapper(newList, nextFlatIndex)
        }
    }

    /**
     * Builds one MealPlan from a plan entry, passing the values positionally into the MealPlan
     * constructor. It carries only the orders the caller has already matched: takeaway items for
     * delivery plans and cafeteria orders otherwise.
     */
    fun mapOrderDetail(
        input: OrderDetail,
        mealType: MealType,
        isDelivery: Boolean,
        deliveryMealPlans: List<TakeawayOrderItem>,
        cafeList: List<CafeteriaOrder>
    ): MealPlan {
        val order_main = input.mealplan
        val data_order_id = order_main.id
        val name = input.name
        val is_hide_price = input.orderRule
        val pic = input.managerIds
        // A null open-time list becomes empty. Any slot whose numeric fields fail to convert in
        // mapTimeSlot is dropped rather than failing the whole plan.
        val time_frame = input.openTimes?.mapNotNull { slot ->
            try {
                mapTimeSlot(slot)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
        val meta_bottom_txt = order_main.pictures.home
        // Setting flags that are missing fall back to false through orDefault.
        val order_remark = order_main.setting?.hidePrice.orDefault { false }

        // Without an address remark setting, the plan gets an empty placeholder that is disabled
        // and not required.
        val address = order_main.setting?.addressRemark?.let {
            AddressRemark(
                it.placeholder,
                it.enabled,
                it.userRequired
            )
        } ?: AddressRemark("", false, false)

        val address_name = order_main.setting?.enableDishRemark.orDefault { false }
        val address_detail = order_main.setting?.enableDeliveryRemark.orDefault { false }

        return MealPlan(
            data_order_id,
            name,
            mealType,
            isDelivery,
            is_hide_price,
            pic,
            time_frame,
            meta_bottom_txt,
            deliveryMealPlans,
            cafeList,
            order_remark,
            address,
            address_name,
            address_detail,
            input.isRestaurantAvailable
        )
    }

    /**
     * Converts storage units for a takeaway order. A null input gives an empty list, and units
     * without a storage are skipped.
     */
    fun mapLocations(list: List<StorageUnitList>?): List<StorageUnit> {
        val mappedStorageList = list
            ?.filter { it.storage != null }
            ?.mapNotNull { data ->
                try {
                    val requireStorage = requireNotNull(data.storage)
                    // A storage without an address makes requireNotNull throw. The catch below
                    // then drops that whole unit.
                    val requireAddress = requireNotNull(requireStorage.address)
                    val mappedDeliverySegments = requireAddress.segmentList
                        .mapNotNull { segment ->
                            try {
                                DeliveryAddress(segment.id, segment.code, segment.name)
                            } catch (e: Exception) {
                                null
                            }
                        }

                    // Remote storage models map one-to-one onto the local enum. Any value not
                    // listed, including ones the server adds later, becomes UNKNOWN__ instead of
                    // failing.
                    val mappedModel = when (requireStorage.model) {
                        RemoteStorageModel.ClosetEV36 -> StorageModel.ClosetEV36
                        RemoteStorageModel.ClosetW1 -> StorageModel.ClosetW1
                        RemoteStorageModel.ClosetW2E -> StorageModel.ClosetW2E
                        RemoteStorageModel.RackV1 -> StorageModel.RackV1
                        RemoteStorageModel.RackV2 -> StorageModel.RackV2
                        RemoteStorageModel.Default -> StorageModel.Default
                        else -> StorageModel.UNKNOWN__
                    }

                    // Storage types follow the same rule: unlisted remote values become UNKNOWN__.
                    val mappedType = when (requireStorage.type) {
                        RemoteStorageType.Closet -> StorageType.Closet
                        RemoteStorageType.MealArea -> StorageType.MealArea
                        RemoteStorageType.Rack -> StorageType.Rack
                        else -> StorageType.UNKNOWN__
                    }

                    val storage = Storage(
                        requireStorage.id,
                        mappedDeliverySegments,
                        mappedModel,
                        mappedType,
                        requireStorage.name
                    )

                    val mappedProducts = data.productList
                        .mapNotNull { product ->
                            try {
                                // The product's status is taken from its first item only; a
                                // product with no items gets UNKNOWN__. If the count conversion
                                // throws, only that product is dropped.
                                val tracker = product.itemList.firstOrNull()
                                Product4Storage(product.id, product.name, product.count.toInt(), tracker?.status ?: ProductItemStatus.UNKNOWN__)
                            } catch (e: Exception) {
                                null
                            }
                        }

                    StorageUnit(data.id, storage, mappedProducts)
                } catch (e: Exception) {
                    null
                }
            }
        return mappedStorageList ?: emptyList()
    }

    fun mapMenuItem(product: OrderProductDisplayList): CommonOrderProduct {
        // Images are copied into a LinkedHashMap, so their order is kept. If two images share a
        // key, the later one wins.
        return CommonOrderProduct(
            product.id,
            product.productName,
            product.count.toInt(),
            product.enableImage,
            product.cdnImages.associateTo(LinkedHashMap()) { it.key to it.value },
            product.isDefaultImage
        )
    }

    /**
     * An empty close time is read as 0. The other fields go through toLong without that fallback,
     * so a malformed value throws, and callers catch it.
     */
    fun mapTimeSlot(input: OpenTimeDto): OpenTime =
        OpenTime(
            input.closeTime.ifEmpty { "0" }.toLong(),
            input.endTime.toLong(),
            input.mealTime.toLong(),
            input.startTime.toLong(),
            input.id
        )

    /**
     * 将服务器返回的自取订单映射为 CafeteriaOrder。
     */
    fun mapSubOrder(input: CafeteriaOrderList): CafeteriaOrder {

        // 按餐厅整理叫号信息及其商品
        val restaurantList = input.callNumberInfo?.restaurantCallNumberInfoList
            ?.mapNotNull { entry ->
                try {
                    // Each restaurant in the call-number info gets the order's products with a
                    // matching restaurant id. Products whose restaurant has no call-number entry
                    // belong to no restaurant here. A product whose mapping throws is left out of
                    // its restaurant's list.
                    OrderListRestaurant(
                        input.orderProductDisplayList.filter { orderProductDisplayList -> entry.restaurantId == orderProductDisplayList.restaurantId }.mapNotNullTo(ArrayList()) { orderProductDisplayList ->
                            try {
                                OrderMapper.mapMenuItem(orderProductDisplayList)

                            } catch (e: Exception) {
                                null
                            }
                        },
                        entry.restaurantId,
                        entry.restaurantName,
                        entry.code,
                        entry.number,
                        entry.latestCallTime.toLong()
                    )

                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()

        // The item total sums the counts of all products in the order, including those not
        // attached to any restaurant above.
        return CafeteriaOrder(
            input.displayName,
            input.isHidePrice,
            input.orderNo,
            input.orderTime.toLong(),
            input.status,
            input.targetTime.toLong(),
            input.orderProductDisplayList.sumOf { it.count.toInt() },
            restaurantList,
            null
        )
    }


    @Composable
    fun OrderStatusCard(
        colors: Colors,
        typography: Typography = MaterialTheme.typography,
        shapes: Shapes = MaterialTheme.shapes,
        content: @Composable () -> Unit,
    ) {
        // The Colors copy is created once and kept, so its identity stays stable across
        // recompositions. Its fields are then overwritten on every composition, so changes to the
        // passed colors still reach readers of LocalColors.
        val internalState = remember { colors.copy() }
        internalState.primary = colors.primary
        internalState.primaryVariant = colors.primaryVariant
        internalState.secondary = colors.secondary
        internalState.secondaryVariant = colors.secondaryVariant
        internalState.background = colors.background
        internalState.surface = colors.surface
        internalState.error = colors.error
        internalState.onPrimary = colors.onPrimary
        internalState.onSecondary = colors.onSecondary
        internalState.onBackground = colors.onBackground
        internalState.onSurface = colors.onSurface
        internalState.onError = colors.onError
        internalState.isLight = colors.isLight

        val rippleIndication = ripple()
        val baseColor = internalState.primary
        val onColor = internalState.background
        // The text color is the content color paired with the background. If Material has no
        // pairing, it falls back to the ambient content color, and it is then dimmed to the medium
        // alpha.
        val containerColor = internalState.contentColorFor(onColor)
            .takeOrElse { LocalContentColor.current }
        val containerColor2 = containerColor.copy(alpha = ContentAlpha.medium)

        // Selection colors are recomputed only when the primary, background or dimmed text color
        // changes.
        val selectionColors = remember(baseColor, onColor, containerColor2) {
            val handleColor = internalState.primary
            val maxAlphaContrast = calculateContrastRatio(baseColor, 0.4f, containerColor2, onColor)
            val minAlphaContrast = calculateContrastRatio(baseColor, 0.2f, containerColor2, onColor)
            // Uses 0.4 when that highlight strength still keeps text contrast at 4.5 or above.
            // Uses 0.2 when even 0.2 falls short. Otherwise it searches between the two.
            val backgroundAlpha = when {
                maxAlphaContrast >= 4.5f -> 0.4f
                minAlphaContrast < 4.5f -> 0.2f
                else -> {
                    // 二分查找选区背景透明度，使文字对比度接近 4.5
                    var alpha = 0.4f
                    var lowerAlpha = 0.2f
                    var upperAlpha = 0.4f
                    // Bisection runs for at most seven rounds and stops early once contrast is
                    // within one percent above 4.5. Too little contrast moves the upper bound
                    // down; too much moves the lower bound up. Example: from 0.4 with too little
                    // contrast, alpha becomes 0.3; if 0.3 then gives too much, alpha becomes 0.35.
                    for (i in 0 until 7) {
                        val deviation = calculateContrastRatio(baseColor, alpha, containerColor2, onColor) / 4.5f - 1f
                        if (deviation >= 0f && deviation <= 0.01f) {
                            break
                        }
                        if (deviation < 0f) {
                            upperAlpha = alpha
                        } else {
                            lowerAlpha = alpha
                        }
                        alpha = (upperAlpha + lowerAlpha) / 2f
                    }
                    alpha
                }
            }
            // The selection handle uses the full primary color, and the highlight uses primary at
            // the chosen alpha.
            TextSelectionColors(handleColor, baseColor.copy(alpha = backgroundAlpha))
        }

        CompositionLocalProvider(
            LocalColors provides internalState,
            LocalContentAlpha provides ContentAlpha.high,
            LocalIndication provides rippleIndication,
            LocalShapes provides shapes,
            LocalTextSelectionColors provides selectionColors,
            LocalTypography provides typography
        ) {
            // Content receives body1 as its default text style, on top of the locals provided
            // above.
            ProvideTextStyle(value = typography.body1, content = content)
        }
    }
}
