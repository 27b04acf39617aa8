/*
 * Renders an order's restaurant list as a card, optionally topped by a status section when order
 * details are given. The function first fills a mutable UIOrderProcess holder. Takeaway orders
 * take their status from the order status and storage units. Other orders take it from the call
 * status of the last restaurant in the list. A non-empty statusStr then gates both a top-end badge
 * overlay in the Box and the ItemRow header inside the card column, and each restaurant below gets
 * its logo or name plus products chosen by order type and status.
 */
@file:JvmName("OrderStatusList")

package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import api.input.CallStatus
import api.input.OrderStatus
import api.input.OrderType
import api.input.StorageModel
import api.input.StorageType
import app.components.InvoiceTicketImpl
import app.ui4.AppDivider as LineDivider
import app.ui4.ComposeComponents.ResourceIcon as PainterIcon
import app.components.RemoteImage
import app.ui4.ComposeComponents.ResourceIcon
import app.components.StorageTag
import app.components.edgePadding
import app.components.logoBox
import app.components.logoInsets
import androidx.compose.foundation.background as shapedBackground
import app.components.verticalGap
import app.enummap.UIOrderProcess
import app.talvonex.isCafeteriaSmartBuffet
import app.talvonex.isTakeaway
import app.image.rememberImageUrl
import app.order.model.OrderDetailV1
import app.order.model.UIOrderRestaurant
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.util.TagPosition
import app.settings.PaymentHelper.formatTime
import app.settings.PaymentHelper.toInstant
import app.settings.PaymentHelper.toLocalDate
import app.ui5.ProductComposables.showProductList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * restaurantList must be non-empty whenever orderDetailV1 is non-null for a non-takeaway order,
 * because last() is called on it there and throws NoSuchElementException on an empty list.
 */
@Composable
fun OrderStatusList(
    restaurantList: ImmutableList<UIOrderRestaurant>,
    modifier: Modifier = Modifier,
    orderDetailV1: OrderDetailV1? = null
) {
    // A fresh holder is built on every recomposition, not remembered, so its fields reflect only
    // the current inputs. Its empty statusStr default means no status section unless a branch
    // below sets it.
    val uiOrderProcess = UIOrderProcess(
        isTakeaway = false,
        storageList = null,
        cafeteriaNoStr = "",
        statusStr = "",
        statusIcon = 0,
        statusColor = Color.Unspecified,
        callNumberStr = buildAnnotatedString { }
    )
    // With no order details the holder keeps its defaults, so only the plain restaurant list is
    // drawn.
    if (orderDetailV1 != null) {
        val meta = orderDetailV1.orderMeta
        val orderStatus: OrderStatus = meta.orderStatus
        val targetTime2: Long = meta.targetTime
        uiOrderProcess.isTakeaway = isTakeaway(meta.orderType)
        if (uiOrderProcess.isTakeaway) {
            // A standalone restaurant leaves storageList null and statusStr empty, so takeaway
            // orders for it show no status section.
            if (!orderDetailV1.isStandaloneRestaurant) {
                // Deduplicates by storage id, so several units in one storage yield a single
                // entry; the list order follows storageUnitList.
                uiOrderProcess.storageList = orderDetailV1.storageUnitList
                    .map { storageUnit -> storageUnit.storage }
                    .distinctBy { storage -> storage.id }
                when (orderStatus) {
                    // Paid, Abandoned and any other status set nothing, so statusStr stays empty
                    // and the status section is hidden for those takeaway orders.
                    OrderStatus.Paid -> {}

                    OrderStatus.ClientConfirmed,
                    OrderStatus.Accepted,
                    OrderStatus.PartialAccepted,
                    OrderStatus.Preparing,
                    OrderStatus.PreparingDone -> {
                        // The waiting status is only produced when there is at least one storage;
                        // without one these statuses also hide the section.
                        if (!uiOrderProcess.storageList.isNullOrEmpty()) {
                            val now: Instant = Instant.now()
                            val targetInstant: Instant = targetTime2.toInstant()
                            val targetLocalDate: LocalDate = targetInstant.toLocalDate()
                            // Counts whole calendar days from today's date to the target date,
                            // with both dates taken through the same toLocalDate helper. A target
                            // later today gives 0, tomorrow gives 1, and yesterday gives -1.
                            val daysDiff: Int = now.toLocalDate().until(targetLocalDate, ChronoUnit.DAYS).toInt()
                            // Only 0 and 1 use the short resource forms with formatTime. A target
                            // two days ahead (2) or one in the past (-1) falls through to the full
                            // month-day and time pattern.
                            val status: String = if (daysDiff <= 1 && daysDiff >= 0) {
                                if (daysDiff == 1) {
                                    stringResource(2131953247, formatTime(targetTime2))
                                } else {
                                    stringResource(2131953245, formatTime(targetTime2))
                                }
                            } else {
                                // The full format converts through the system default zone, so the
                                // shown clock time follows the device's time zone.
                                val localDateTime: LocalDateTime = targetTime2.toInstant()
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDateTime()
                                localDateTime.format(DateTimeFormatter.ofPattern("M月d日 HH:mm"))
                            }
                            // The chosen time text is passed as the format argument of a wrapping
                            // resource string.
                            uiOrderProcess.statusStr = stringResource(2131953238, status)
                            uiOrderProcess.statusIcon = 2131231280
                            uiOrderProcess.statusColor = LocalAppColors.current.statusWaiting
                        }
                    }

                    OrderStatus.Delivering,
                    OrderStatus.PartialDelivering -> {
                        uiOrderProcess.statusStr = stringResource(2131952127)
                        uiOrderProcess.statusIcon = 2131231280
                        uiOrderProcess.statusColor = LocalAppColors.current.statusDelivering
                    }

                    OrderStatus.Arrived,
                    OrderStatus.Received -> {
                        uiOrderProcess.statusStr = stringResource(2131952945)
                        uiOrderProcess.statusIcon = 2131231343
                        uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    }

                    OrderStatus.PartialReceived -> {
                        uiOrderProcess.statusStr =
                            if (orderDetailV1.productList.size == orderDetailV1.undeliveredProductList.size) {
                                stringResource(2131952945)
                            } else {
                                stringResource(2131952947)
                            }
                        uiOrderProcess.statusIcon = 2131231343
                        uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    }

                    OrderStatus.PartialArrived -> {
                        uiOrderProcess.statusStr = stringResource(2131952947)
                        uiOrderProcess.statusIcon = 2131231343
                        uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    }

                    OrderStatus.Abandoned -> {}

                    else -> {}
                }
            }
        } else {
            // The last restaurant in the list drives the call status, the call number and the
            // cafeteria number for non-takeaway orders.
            val topItem: UIOrderRestaurant = restaurantList.last()
            val topCallStatus: CallStatus = topItem.callStatus
            val topCallNumberInfo = topItem.callNumberInfo
            val cafeteriaNo: String = topItem.cafeteriaNo
            when (topCallStatus) {
                CallStatus.CallCompleted -> {
                    uiOrderProcess.statusStr = stringResource(2131952811)
                    uiOrderProcess.statusIcon = 2131231343
                    uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    // The call number text is the cafeteria number directly followed by the call
                    // number, so "A" and "12" give "A12". A missing callNumberInfo contributes an
                    // empty string, leaving just the cafeteria number.
                    uiOrderProcess.callNumberStr =
                        callNumberText(cafeteriaNo + (topCallNumberInfo?.number ?: ""), " ")
                    uiOrderProcess.cafeteriaNoStr = stringResource(2131951900, cafeteriaNo)
                }

                CallStatus.Calling -> {
                    uiOrderProcess.statusStr = stringResource(2131952804)
                    uiOrderProcess.statusIcon = 2131231343
                    uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    uiOrderProcess.callNumberStr = callNumberText(
                        cafeteriaNo + (topCallNumberInfo?.number ?: ""),
                        " " + stringResource(2131952803)
                    )
                    uiOrderProcess.cafeteriaNoStr = stringResource(2131951900, cafeteriaNo)
                }

                // None and UNKNOWN__ leave statusStr empty, so no status section or ticket badge
                // is drawn for them.
                CallStatus.None -> {}

                // Matches CallCompleted except that cafeteriaNoStr is left empty.
                CallStatus.OrderCompleted -> {
                    uiOrderProcess.statusStr = stringResource(2131952811)
                    uiOrderProcess.statusIcon = 2131231343
                    uiOrderProcess.statusColor = LocalAppColors.current.statusReady
                    uiOrderProcess.callNumberStr =
                        callNumberText(cafeteriaNo + (topCallNumberInfo?.number ?: ""), " ")
                }

                CallStatus.Preparing -> {
                    uiOrderProcess.statusStr = stringResource(2131952812)
                    uiOrderProcess.statusIcon = 2131231272
                    uiOrderProcess.statusColor = LocalAppColors.current.statusWaiting
                    // Preparing shows the waiting count instead of a call number, defaulting to 0
                    // when callNumberInfo is null, and uses a different cafeteria resource than
                    // the calling branches.
                    uiOrderProcess.callNumberStr = callNumberText(
                        (topCallNumberInfo?.waitingCount ?: 0).toString(),
                        " " + stringResource(2131953360)
                    )
                    uiOrderProcess.cafeteriaNoStr = stringResource(2131951901, cafeteriaNo)
                }

                CallStatus.UNKNOWN__ -> {}
            }
        }
    }

    // statusStr is only set inside the orderDetailV1 != null branch, so a true value here also
    // implies orderDetailV1 is non-null.
    val shouldShowStatusSection = uiOrderProcess.statusStr.length > 0
    // Box children overlap; the badges use zIndex(1f) and TopEnd alignment so they draw over the
    // card's top-right corner.
    Box {
        if (shouldShowStatusSection) {
            if (uiOrderProcess.isTakeaway) {
                if (orderDetailV1?.orderMeta?.orderStatus == OrderStatus.Abandoned) {
                    ResourceIcon(
                        2131231650,
                        Modifier.zIndex(1f).align(Alignment.TopEnd).padding(top = 8.dp, end = 25.dp)
                    )
                } else if (!uiOrderProcess.storageList.isNullOrEmpty()) {
                    // The isNullOrEmpty check just above guarantees a non-null, non-empty list
                    // here.
                    val storageAreaList = uiOrderProcess.storageList!!
                    // Closets take precedence over racks; otherwise the last storage is shown
                    val storage1 = storageAreaList.find { storage -> storage.type == StorageType.Closet }
                        ?: storageAreaList.find { storage -> storage.type == StorageType.Rack }
                        ?: storageAreaList.last()
                    // Closets map to an icon only for the three listed models; any other closet
                    // model draws nothing. MealArea shows the storage name as a tag instead of an
                    // icon.
                    when (storage1.type) {
                        StorageType.Closet -> {
                            val resId: Int? = when (storage1.model) {
                                StorageModel.ClosetEV36 -> 2131231194
                                StorageModel.ClosetW1 -> 2131231691
                                StorageModel.ClosetW2E -> 2131231696
                                else -> null
                            }
                            if (resId != null) {
                                ResourceIcon(
                                    resId,
                                    Modifier.zIndex(1f).align(Alignment.TopEnd).padding(top = 0.dp, end = 30.dp)
                                )
                            }
                        }

                        StorageType.MealArea -> {
                            StorageTag(
                                storage1.name,
                                Modifier.zIndex(1f).align(Alignment.TopEnd).padding(top = 8.dp, end = 30.dp),
                                null,
                                TagPosition.Middle
                            )
                        }

                        StorageType.Rack -> {
                            ResourceIcon(
                                2131231678,
                                Modifier.zIndex(1f).align(Alignment.TopEnd).padding(top = 0.dp, end = 30.dp)
                            )
                        }

                        StorageType.UNKNOWN__ -> {}
                    }
                }
            } else {
                // Uses the same last restaurant as the status branch above, so the ticket and the
                // status text describe one item.
                val item: UIOrderRestaurant = restaurantList.last()
                val callNumberInfo = item.callNumberInfo
                // Missing callNumberInfo yields empty label and number strings rather than
                // skipping the ticket.
                val orderNo: String = callNumberInfo?.label ?: ""
                val callNo: String = callNumberInfo?.number ?: ""
                val callStatus: CallStatus = item.callStatus
                // isRed is true for exactly the three call statuses that set statusReady above.
                // Preparing shows the ticket with isRed false.
                val isRed: Boolean = callStatus == CallStatus.CallCompleted ||
                    callStatus == CallStatus.Calling ||
                    callStatus == CallStatus.OrderCompleted
                InvoiceTicketImpl(
                    orderNo,
                    callNo,
                    Modifier.zIndex(1f).align(Alignment.TopEnd).padding(top = 12.dp, end = 6.dp).size(118.dp, 88.dp),
                    TagPosition.Middle,
                    isRed
                )
            }
        }
        // Without order details the card spans the full width with a smaller top gap, 0/12 dp
        // instead of 16/16 dp. The inner padding then leaves room on top, right and bottom inside
        // the card background.
        Column(
            Modifier
                .padding(
                    start = if (orderDetailV1 == null) 0.dp else 16.dp,
                    top = if (orderDetailV1 == null) 12.dp else 16.dp,
                    end = if (orderDetailV1 == null) 0.dp else 16.dp
                )
                .fillMaxWidth()
                .shapedBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            if (shouldShowStatusSection) {
                ItemRow(
                    vm = uiOrderProcess,
                    isOrderVoided = orderDetailV1!!.orderMeta.orderStatus == OrderStatus.Abandoned,
                    modifier = Modifier.edgePadding(16.dp)
                )
            }
            // A divider precedes every restaurant after the first, and also the first one when a
            // status header sits above it. The first divider gets no top padding, so the gap is
            // only 12 dp below it.
            restaurantList.forEachIndexed { index, item ->
                if (index > 0 || shouldShowStatusSection) {
                    LineDivider(
                        Modifier.edgePadding(16.dp)
                            .fillMaxWidth()
                            .padding(top = if (index > 0) 12.dp else 0.dp, bottom = 12.dp)
                    )
                }
                val itemLogoUrl = rememberImageUrl(item.logo)
                // An empty resolved logo URL falls back to an icon plus the restaurant name,
                // ellipsized to one line.
                if (itemLogoUrl.length == 0) {
                    Row(
                        Modifier.edgePadding(16.dp).heightIn(min = 20.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        ResourceIcon(
                            2131231253,
                            Modifier.padding(end = 4.dp),
                            tint = LocalAppColors.current.textSecondary
                        )
                        Text(
                            item.name,
                            modifier = Modifier,
                            color = LocalAppColors.current.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.caption
                        )
                    }
                } else {
                    RemoteImage(
                        itemLogoUrl,
                        Modifier.logoBox(item.logoRatio, 24.dp, logoInsets(16.dp)),
                        contentScale = ContentScale.FillWidth
                    )
                }
                // The smart-buffet check runs first, so for those orders the products are grouped
                // by plate even if the status is PartialArrived or PartialReceived. Null order
                // details count as not a buffet.
                val isSmartBuffet = orderDetailV1?.orderMeta?.orderType?.let { isCafeteriaSmartBuffet(it) } ?: false
                if (isSmartBuffet) {
                    for (plate in item.plates) {
                        ProductGroupTitle(plate.title, Modifier.edgePadding(16.dp).verticalGap(10.dp))
                        showProductList(plate.productList.toImmutableList())
                    }
                } else if (orderDetailV1?.orderMeta?.orderStatus == OrderStatus.PartialArrived ||
                    orderDetailV1?.orderMeta?.orderStatus == OrderStatus.PartialReceived
                ) {
                    // For partial statuses, delivered products come first, then a labelled pending
                    // group. The label row appears only when pending items exist, though
                    // showProductList is called for the pending list either way.
                    showProductList(item.productList.toImmutableList())
                    if (item.pendingProductList.isNotEmpty()) {
                        Row(Modifier.padding(start = 16.dp, top = 12.dp)) {
                            PainterIcon(2131231279)
                            Text(
                                stringResource(2131953274),
                                Modifier.padding(start = 4.dp),
                                color = LocalAppColors.current.textSecondary,
                                style = LocalAppTypography.current.caption
                            )
                        }
                    }
                    showProductList(item.pendingProductList.toImmutableList())
                } else if (orderDetailV1 != null && !isTakeaway(orderDetailV1.orderMeta.orderType) &&
                    (orderDetailV1.orderMeta.orderType == OrderType.DineIn || orderDetailV1.orderMeta.seatInfo != null)
                ) {
                    Row(Modifier.padding(start = 16.dp, top = 12.dp)) {
                        Text(
                            stringResource(2131952056),
                            Modifier.weight(1f),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.body
                        )
                        val seatInfo = orderDetailV1.orderMeta.seatInfo
                        if (seatInfo != null) {
                            Text(
                                seatInfo,
                                color = LocalAppColors.current.textPrimary,
                                style = LocalAppTypography.current.bodyEmphasis
                            )
                        }
                    }
                } else {
                    // The default case, including the case with no order details, shows the
                    // restaurant's full product list.
                    showProductList(item.productList.toImmutableList())
                }
            }
        }
    }
}

/**
 * Bounds are checked before ordering. For size 5, (-1, 2) and (2, 6) throw
 * IndexOutOfBoundsException, (3, 2) throws IllegalArgumentException, and (2, 2) passes as an empty
 * range.
 */
fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    if (startIndex > endIndex) throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
}

/**
 * Applies the same rules as checkBoundsIndexes under from/to names. For size 5, (0, 5) passes and
 * (4, 1) throws IllegalArgumentException, while (4, 6) throws IndexOutOfBoundsException because
 * the bounds test runs first.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}
