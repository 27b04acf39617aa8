/*
 * Renders one lazy-list row for a schedule day: a side overlay, a header card for one meal plan,
 * and a strip plus action panel for each of its existing orders. Kind 0 selects the takeaway
 * layout and any other value selects the cafeteria layout. The index picks the MealPlan from
 * groups and also shapes the overlay. Each layout checks the plan's open times against the current
 * clock to decide whether the header can be clicked. Handlers are wrapped in remember, so they are
 * rebuilt only when their keys change.
 */
package app.order.ui

import androidx.navigation.NavHostController as Navigator
import callbacks.ItemActionCallback
import ui.compose.ActionRunner
import app.auth3.DefaultValueProvider
import app.cart.detail.TextFormatUtils
import app.checkout.lambda.OrderViewModel
import app.meal.UiOrderPayStatus
import app.order.model.CafeteriaForFlow
import app.order.model.MealCard
import app.order.model.MealPlan
import app.order.model.TakeawayForFlow
import app.settings.PaymentHelper
import app.ui4.ComposeComponents
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import androidx.compose.runtime.State

/**
 * The same instance serves every index of a section, so all the data and callbacks are shared per
 * row. groups must hold more than index entries, or groups[index] throws.
 */
class ScheduleSectionContent(
    private val groups: List<MealPlan>,
    private val widthState: State<Float>,
    private val schedule: MealCard,
    private val color: Long,
    private val onClick: (MealPlan) -> Unit,
    private val selection: UiOrderPayStatus,
    private val navigator: Navigator,
    private val viewModel: OrderViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val group = groups[index]
                // Reading widthState.value during composition subscribes this row, so a width
                // change recomposes it.
                val width = widthState.value

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .width(width.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only index 0 gets the 6 top radius, which rounds the start of the section.
                    // padding is true for every index except the last of takeawayMealPlanList:
                    // with 3 plans, indices 0 and 1 get it and index 2 does not.
                    ComposeComponents.ModalOverlay(
                        radius = 42f,
                        modifier = Modifier.fillMaxHeight().width(52.dp),
                        color = color,
                        bgColor = 0L,
                        topRadius = if (index == 0) 6f else 0f,
                        bottomRadius = 2f,
                        padding = index < schedule.takeawayMealPlanList.size - 1
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, end = 16.dp, bottom = 6.dp)
                    ) {
                        val orders = group.takeawayOrderList
                        val openTimes = group.openTimeList
                        // An empty openTimes gives null here and in the earliest-start lookup, so
                        // gt and available both end up false.
                        val lastOpenTime = openTimes.maxByOrNull { it.endTime }
                        val gt = lastOpenTime != null && Instant.now().toEpochMilli() < lastOpenTime.endTime
                        val orderList = openTimes.minByOrNull { it.startTime }
                        // Ordering is open only after the earliest start, before the latest end,
                        // and while the plan has no takeaway orders. For example, with a 10:00
                        // start, a 12:00 end and a time of 11:00, it is open with no orders and
                        // closed once one order exists.
                        val available = orderList != null &&
                                Instant.now().toEpochMilli() > orderList.startTime &&
                                gt &&
                                orders.isEmpty()
                        // The header is clickable only if the restaurant flag also holds.
                        val clickable = group.isRestaurantAvailable && available

                        // Найбільший endTime або перший елемент, якщо розмір <= 1
                        val openTimeItem = if (openTimes.size > 1) openTimes.maxByOrNull { it.endTime } else openTimes.firstOrNull()

                        // With no open time, both values fall back to 0L, so both dates convert
                        // from epoch zero and daysAgo is 0.
                        val endDate  = openTimeItem?.endTime ?: 0L
                        val mealDate = openTimeItem?.mealTime ?: 0L

// Перетворюємо в Instant
                        val endDateInstant = PaymentHelper.toInstant(endDate )
                        val mealDateInstant = PaymentHelper.toInstant(mealDate)

// Переводимо в LocalDate
                        val endLocalDate = PaymentHelper.toLocalDate2(endDateInstant)
                        val mealLocalDate = PaymentHelper.toLocalDate2(mealDateInstant)

// Обчислюємо різницю днів
                        val daysAgo = endLocalDate.until(mealLocalDate, ChronoUnit.DAYS).toInt()

                        val dateIn = PaymentHelper.formatTime(endDate )
                        val dateOut = PaymentHelper.formatTime(mealDate)

                        // Carries the plan name, the day offset and both formatted times to the
                        // status button.
                        val flow = TakeawayForFlow(group.name, daysAgo, dateIn, dateOut)

                        // Keyed on onClick and group, so the same ClickAction survives
                        // recomposition. It gets 0 here and 1 in the cafeteria layout.
                        val action = remember(onClick, group) { ClickAction(onClick, group, 0) }

                        OrderComponents.OrderStatusButton(
                            flow = flow,
                            isEnabled = clickable,
                            color = color,
                            onOrderClick = action,
                            modifier = Modifier
                        )

                        // Each strip is 4dp high, shifted 6dp up and drawn with zIndex 1, so it
                        // overlaps the content above it instead of taking its own gap.
                        orders.forEach { order ->
                            OrderComponents.ColorPickerRow(
                                modifier = Modifier
                                    .height(4.dp)
                                    .zIndex(1f)
                                    .offset(x = 0.dp, y = (-6).dp),
                                color = color,
                                bgColor = 0L
                            )

                            val num = order.orderMeta.orderNo
                            // The selection check needs a takeaway selection with the same order
                            // number that is loading. A cafeteria selection with an equal number
                            // never highlights this panel.
                            val selected = selection.isTakeaway && selection.orderNo == num && selection.isLoading

                            // Keyed on navigator and the order number, so the callback is rebuilt
                            // only when either changes.
                            val onItemAction = remember(navigator, num) {
                                ItemActionCallback(navigator, num, 3)
                            }
                            // Passes 1 with the view model, while the status runner below passes 2
                            // with the order itself.
                            val onFlowAction = remember(navigator, num, viewModel) {
                                ActionRunner(1, navigator, num, viewModel)
                            }
                            val h = order
                            // Keying on the order object rebuilds the runner whenever the order
                            // instance changes, even if its number stays the same.
                            val onStatusAction = remember(navigator, num, h) {
                                ActionRunner(2, navigator, num, h)
                            }

                            OrderComponents.OrderActionsPanel(
                                color = color,
                                order = order,
                                selected = selected,
                                onItemAction = onItemAction,
                                onFlowAction = onFlowAction,
                                onStatusAction = onStatusAction,
                                modifier = Modifier
                            )
                        }
                    }
                }
            }

            else -> {
                // The cafeteria layout repeats the takeaway structure but reads cafeteriaOrderList
                // and judges overlay padding against cafeteriaMealPlanList.
                val group = groups[index]
                val width = widthState.value

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .width(width.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // padding is false only for the last index of cafeteriaMealPlanList.
                    ComposeComponents.ModalOverlay(
                        radius = 42f,
                        modifier = Modifier.fillMaxHeight().width(52.dp),
                        color = color,
                        bgColor = 0L,
                        topRadius = if (index == 0) 6f else 0f,
                        bottomRadius = 2f,
                        padding = index < schedule.cafeteriaMealPlanList.size - 1
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, end = 16.dp, bottom = 6.dp)
                    ) {
                        val orders = group.cafeteriaOrderList
                        val openTimes = group.openTimeList
                        val lastOpenTimeObj = openTimes.maxByOrNull { it.endTime }
                        // It stays true only while the latest end time is still in the future. An
                        // empty list gives false.
                        val isTimeValid = lastOpenTimeObj != null && Instant.now().toEpochMilli() < lastOpenTimeObj.endTime
                        val noOrders = orders.isEmpty()
                        // Unlike the takeaway check, there is no start-time test, and existing
                        // orders keep the card active. For example, with the restaurant flag
                        // false, one order and an end time ahead, the result is true.
                        val firstOpenTimeObj = (group.isRestaurantAvailable || !noOrders) && isTimeValid
                        // The header times come from the first open time in list order, not the
                        // earliest or the latest.
                        val cafeteriaOpenTime = openTimes.firstOrNull()
                        // Each time is shown as HH:mm in the device zone. Without an open time,
                        // raw is null, and blankOrDefault gets only its default provider.
                        val flow = CafeteriaForFlow(
                            name = group.name,
                            startTime = TextFormatUtils.blankOrDefault(
                                raw = cafeteriaOpenTime
                                    ?.let { Instant.ofEpochMilli(it.startTime) }
                                    ?.atZone(ZoneId.systemDefault())
                                    ?.toLocalTime()
                                    ?.format(DateTimeFormatter.ofPattern("HH:mm")),
                                value = DefaultValueProvider(29)
                            ),
                            endTime = TextFormatUtils.blankOrDefault(
                                raw = cafeteriaOpenTime
                                    ?.let { Instant.ofEpochMilli(it.endTime) }
                                    ?.atZone(ZoneId.systemDefault())
                                    ?.toLocalTime()
                                    ?.format(DateTimeFormatter.ofPattern("HH:mm")),
                                value = DefaultValueProvider(29)
                            )
                        )
                        val onOrderClickAction = remember(onClick, group) {
                            ClickAction(onClick, group, 1)
                        }

                        // The open-window Boolean computed above is passed as isLoading.
                        OrderComponents.DeliveryDateCard(
                            flow = flow,
                            date = schedule.date,
                            isLoading = firstOpenTimeObj,
                            color = color,
                            onOrderClick = onOrderClickAction,
                            modifier = Modifier
                        )

                        // Unlike the takeaway strip, this one is inset 16dp on both sides before
                        // the same 6dp upward shift.
                        orders.forEach { order ->
                            OrderComponents.ColorPickerRow(
                                modifier = Modifier
                                    .height(4.dp)
                                    .zIndex(1f)
                                    .padding(horizontal = 16.dp)
                                    .offset(x = 0.dp, y = (-6).dp),
                                color = color,
                                bgColor = 0L
                            )

                            val cid = order
                            // This mirrors the takeaway test but needs a non-takeaway selection
                            // and compares against order.orderNo.
                            val isSelected = !selection.isTakeaway &&
                                    (selection.orderNo == order.orderNo &&
                                            selection.isLoading)

                            // These handlers are keyed on the whole order and receive it directly.
                            // ItemActionCallback gets 4 and ActionRunner gets 3.
                            val onAction = remember(navigator, order) {
                                ItemActionCallback(navigator, order, 4)
                            }

                            val onEditAction = remember(navigator, order, viewModel) {
                                ActionRunner(3, navigator, order, viewModel)
                            }

                            // cid is the same order object, so the row and both handlers refer to
                            // the same instance.
                            OrderComponents.OrderStatusRow(
                                color = color,
                                order = cid,
                                selected = isSelected,
                                modifier = Modifier,
                                onItemAction = onAction,
                                onEditAction = onEditAction
                            )
                        }
                    }
                }
            }
        }
    }
}
