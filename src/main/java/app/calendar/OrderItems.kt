/*
 * Builds the card shown for each takeaway order in a lazy list. It sums the ordered product counts
 * and picks a title, subtitle, button and storage from the order status into a UIMealOrder. It
 * then lays out the text, either an action button or a loading indicator, and a badge at the
 * bottom left. addOrderItems feeds every order into OrderItemCard and derives showButton from a
 * pay-status map keyed by order number. It also wraps the callbacks so they carry that order
 * number or the list index. The UIMealOrder computed first drives everything drawn afterwards, so
 * the status handling and the drawing always agree.
 */
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import api.input.StorageModel
import api.input.StorageType
import app.ui6.LocaleUtils
import app.meal.OrderPayStatus
import app.meal.UiOrderPayStatus
import app.order.model.OrderRestaurant
import app.order.model.mealTime
import app.order.model.products
import app.meal.payMap
import app.order.model.Product4Storage
import app.order.model.TakeawayOrderItem
import app.order.model.mealTimeNameRes
import app.request.OrderStatus
import app.request.ProductItemStatus
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.settings.Size2 as ComponentSize
import app.ui.common.truncate
import app.ui.components.ButtonRow
import app.ui4.LoadingIndicator
import app.ui.components.ResourceIcon
import app.ui.components.StorageLabel
import app.compose.roundedBackground

/**
 * These product-item statuses count as ready for or in pickup; the arrived branch of OrderItemCard
 * keeps only storage products whose status is in this list.
 */
val pickupStatuses =
    listOf(
        ProductItemStatus.ProductItemStatusFinishPlaceMeal,
        ProductItemStatus.ProductItemStatusPickupMealing,
        ProductItemStatus.ProductItemStatusPickupMealFail,
        ProductItemStatus.ProductItemStatusPickupMeal,
        ProductItemStatus.ProductItemStatusFinishPickupMealFail,
        ProductItemStatus.ProductItemStatusFinishPickupMeal
    )

@Composable
fun OrderItemCard(
    modifier: Modifier = Modifier,
    item: TakeawayOrderItem,
    showButton: Boolean,
    onOrderClick: () -> Unit,
    onPayClick: () -> Unit,
    onPickupClick: () -> Unit
) {
    val orderId = item.orderMeta
    val storageUnitItems = item.storageUnitList
    val mealTimeName = stringResource(mealTimeNameRes(orderId.mealTime))
    // Total units ordered across every restaurant group; for example, products with counts 2 and 1
    // give 3. The cast requires each list entry to be an OrderRestaurant, and any other element
    // throws ClassCastException.
    var orderNum = 0
    for (it in orderId.orderRestaurantList) {
        orderNum += (it as OrderRestaurant).products.sumOf { it.count }
    }
    val orderStatus = orderId.orderStatus

    // New orders get a pay-style card, the three arrived states get a pickup card with a storage,
    // and any other status falls back to a default UIMealOrder.
    val uiOrderStatus = when (orderStatus) {
        OrderStatus.StatusNew -> {
            var mealName = ""
            // The subtitle starts as the first product name of the first restaurant. With more
            // than one unit it becomes a formatted string of the truncated name and the total, so
            // counts 2 and 1 pass 3.
            if (orderNum > 0) {
                mealName = (orderId.orderRestaurantList.first() as OrderRestaurant).products.first().name
            }
            if (orderNum > 1) {
                mealName = stringResource(2131952621, mealName.truncate(), orderNum)
            }
            UIMealOrder(
                title = stringResource(2131952887, mealTimeName),
                subtitle = mealName,
                btnIcon = 2131231651,
                btnTitle = stringResource(2131952866),
                btnBackground = LocalAppColors.current.payButton,
                storage = null
            )
        }

        OrderStatus.StatusArrived, OrderStatus.StatusPartialArrived, OrderStatus.StatusPartialReceived -> {
            // Products from all storage units are flattened into one list so that pickup entries
            // can be filtered and summed across units.
            val productN = ArrayList<Product4Storage>()
            storageUnitItems.forEach {
                productN.addAll(it.productList)
            }
            val productA = productN.filter {
                pickupStatuses.contains(it.status)
            }
            // Pickup mode needs the summed units of pickup-status entries to equal the summed
            // ordered count. For example, counts 2 and 1 give orderNum 3, so three such units are
            // needed. Otherwise the subtitle lists only the items already in pickup statuses.
            val pickup = orderNum == productA.sumOf { it.count }
            // The pickup flag only chooses which status string is appended to the meal time name
            // in the title.
            val how = if (pickup) stringResource(2131951804) else stringResource(2131952850)
            var mealName = if (pickup) {
                var name = if (orderNum > 0) {
                    (orderId.orderRestaurantList.first() as OrderRestaurant).products.first().name
                } else {
                    ""
                }
                if (orderNum > 1) {
                    name = stringResource(2131952621, name.truncate(), orderNum)
                }
                name
            } else {
                // When not every unit is in pickup, the name comes from the first pickup-status
                // entry. The count passed is the summed count of those entries rather than
                // orderNum, so it can be smaller. The switch to the formatted string depends on
                // the number of entries, not units, so a single entry with count 2 keeps the plain
                // name.
                var name = if (productA.isNotEmpty()) {
                    productA.first().name
                } else
                    ""
                if (productA.size > 1) {
                    name = stringResource(2131952621, name.truncate(), productA.sumOf { it.count })
                }
                name
            }

            // no space between meal time and state in locale mode 1
            val sp =
                if (LocaleUtils.getLocaleMode(LocalContext.current) == 1) {
                    ""
                } else {
                    " "
                }
            // A single unit is used as is. With several units a Closet is preferred over a Rack,
            // and an empty list yields null, so no storage badge is drawn.
            val storage = if (storageUnitItems.size == 1) {
                storageUnitItems[0].storage
            } else {
                // prefer Closet, then Rack, else first
                storageUnitItems.firstOrNull { it.storage.type == StorageType.Closet }?.storage
                    ?: storageUnitItems.firstOrNull { it.storage.type == StorageType.Rack }?.storage
                    ?: storageUnitItems.firstOrNull()?.storage
            }
            // btnIcon 0 keeps the fallback icon at the bottom of the card hidden for arrived
            // orders.
            UIMealOrder(
                title = "$mealTimeName$sp$how",
                subtitle = mealName,
                btnIcon = 0,
                btnTitle = stringResource(2131952903),
                btnBackground = LocalAppColors.current.pickupButton,
                storage = storage,
            )
        }

        else -> {
            UIMealOrder()
        }
    }

    // The Box lets the badge overlap the card row. The row sits 8dp lower, and its 74dp start
    // padding leaves room for the badge at the bottom left.
    Box(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp)
                .roundedBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
                .clickable(onClick = onOrderClick)
                .padding(start = 74.dp, top = 15.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts whatever width the button leaves. Each text stays on one
            // line and ends in an ellipsis when too long.
            Column(Modifier.weight(1f)) {
                Text(
                    text = uiOrderStatus.title,
                    color = LocalAppColors.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.cardTitle
                )
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = uiOrderStatus.subtitle,
                    color = LocalAppColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.cardSubtitle
                )
            }

            // A new order with showButton true shows a loading indicator instead of a button.
            // addOrderItems sets showButton only when the pay status is NoOrder.
            if (showButton && (orderStatus == OrderStatus.StatusNew)) {
                LoadingIndicator(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .size(62.dp, 32.dp),
                    size = ComponentSize.Middle
                )
            } else {
                // The click is routed by status: pay for a new order and pickup for every other
                // status, including those that got the default UIMealOrder.
                ButtonRow(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .heightIn(min = 32.dp),
                    text = uiOrderStatus.btnTitle,
                    background = uiOrderStatus.btnBackground,
                    contentPadding = PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                    onClick = {
                        if (orderStatus == OrderStatus.StatusNew) onPayClick() else onPickupClick()
                    },
                )
            }
        }

        // The badge is chosen by storage type and drawn above the row through zIndex(1f). storage
        // is non-null inside the typed branches because a null storage gives a null type.
        val storage = uiOrderStatus.storage
        when (storage?.type) {
            StorageType.Closet -> {
                // Only three closet models have an icon, each with its own start padding; any
                // other model draws nothing.
                when (storage!!.model) {
                    StorageModel.ClosetEV36 -> ResourceIcon(
                        id = 2131231195,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .zIndex(1f)
                            .padding(start = 18.dp, bottom = 6.dp)
                    )

                    StorageModel.ClosetW1 -> ResourceIcon(
                        id = 2131231692,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .zIndex(1f)
                            .padding(start = 12.dp, bottom = 6.dp)
                    )

                    StorageModel.ClosetW2E -> ResourceIcon(
                        id = 2131231697,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .zIndex(1f)
                            .padding(start = 18.dp, bottom = 6.dp)
                    )

                    else -> {}
                }
            }

            // Meal areas show the storage name as a small label instead of an icon.
            StorageType.MealArea -> StorageLabel(
                text = storage!!.name,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .zIndex(1f)
                    .padding(start = 18.dp, bottom = 6.dp),
                size = ComponentSize.Small
            )

            StorageType.Rack -> ResourceIcon(
                id = 2131231679,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .zIndex(1f)
                    .padding(start = 18.dp, bottom = 6.dp)
            )

            else -> {
                // The status icon is shown only when no storage type matched and btnIcon is
                // positive, which among the shown branches only the new-order case sets.
                if (uiOrderStatus.btnIcon > 0) {
                    ResourceIcon(
                        id = uiOrderStatus.btnIcon,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 12.dp, bottom = 8.dp)
                    )
                }
            }
        }
    }
}

fun LazyListScope.addOrderItems(
    list: List<TakeawayOrderItem>,
    uiOrder: UiOrderPayStatus,
    onPayClick: (String) -> Unit,
    onOrderClick: (String) -> Unit,
    onPickupClick: (idx: Int, item: TakeawayOrderItem) -> Unit,
) {
    itemsIndexed(list) { index, order ->
        val payStatus = uiOrder.payMap[order.orderMeta.orderNo] ?: OrderPayStatus.NoPay
        // Each card's callbacks capture that order's number, or its index and item for pickup, so
        // the caller can tell which card was tapped.
        OrderItemCard(
            item = order,
            showButton = (payStatus == OrderPayStatus.NoOrder),
            onOrderClick = { onOrderClick(order.orderMeta.orderNo) },
            onPayClick = { onPayClick(order.orderMeta.orderNo) },
            onPickupClick = { onPickupClick(index, order) }
        )
    }
}
