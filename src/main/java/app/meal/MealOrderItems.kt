package app.meal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import api.input.ListType
import app.calendar.DayMealsSection
import app.calendar.addOrderItems
import app.order.model.CafeteriaOrder
import app.order.model.HomeStatusBar
import app.order.model.MealCard
import app.order.model.MealCardPosition
import app.order.model.MealPlanListWithDate
import app.order.model.MealPlanPostCard
import app.navigation3.FlowPage
import app.navigation3.navigateTo
import app.order.model.TakeawayOrderItem
import app.theme.AppTheme
import app.ui6.NoticeBarScreens
import components.ToastHostState
import pickup.navigateToPickup

/**
 * One day's rows on the meal page, in the order restoreScroll counts them: the takeaway orders waiting in a
 * storage and the day's takeaway orders (order cards), then its cafeteria orders (of the day's orders, with
 * [isGiftOnly], the gift ones only), then the meal cards, then the day's status bars; [emptyText] when the day has none of these. A tap on a meal card makes it the picked card (the repository's selected position) and opens the meal card banner on it.
 */
fun LazyListScope.mealOrderItems(
    dailyMealPlan: MealPlanListWithDate,
    payStatus: Any?,
    pendingStorages: List<TakeawayOrderItem>,
    visibleItems: List<MealCard>,
    viewModel: CalendarViewModel,
    navController: NavHostController,
    isGiftOnly: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    toastState: ToastHostState,
    emptyText: String,
) {
    val orders = if (isGiftOnly) dailyMealPlan.orders.filter { isGiftReceived(it) } else dailyMealPlan.orders
    val uiOrder = payStatus as? UiOrderPayStatus ?: UiOrderPayStatus()
    // A takeaway order's pay button and its card open the order's pay page (and mark the payment started);
    // its pickup button opens the pickup page.
    val openOrder = OrderActionHandler(navController, viewModel, 0)
    val takeawayOrders = pendingStorages + orders.filterIsInstance<TakeawayOrderItem>()
    addOrderItems(takeawayOrders, uiOrder, openOrder, openOrder) { _, order ->
        navController.navigateToPickup(order.orderMeta.orderNo, false)
    }
    items(orders.filterIsInstance<CafeteriaOrder>()) { order ->
        OrderRow(order.displayName, listOf(order.orderNo))
    }
    items(visibleItems) { card ->
        DayMealsSection(card, card.index, Modifier, {
            viewModel.repository._selectedPosition.value = MealCardPosition(card.date, card.index, card.flatIndex)
            // The meal card banner (flow) shows the loaded days' cards from this one.
            viewModel.repository.postCard.value =
                MealPlanPostCard(card.date, viewModel.repository.getMealPlanState().mealPlanList, card.flatIndex)
            navController.navigateTo(FlowPage.page)
        }, currentComposer, 0)
    }
    // The day's status bars (AppHomeUIV1's, the repository's temporary bars), after the cards so that restoreScroll's
    // count stays: a survey's opens its notice, another its takeaway order (the tree's LabelUpdater).
    @Suppress("UNCHECKED_CAST")
    val statusBars = (viewModel.repository.getMealPlan().statusBarMap as Map<String, List<HomeStatusBar>>)[dailyMealPlan.date].orEmpty()
    items(statusBars) { bar ->
        NoticeBarScreens.NoticeBar(bar, Modifier) { LabelUpdater(navController, bar, if (bar.type == ListType.Survey) 0 else 1).invoke() }
    }
    if (pendingStorages.isEmpty() && orders.isEmpty() && visibleItems.isEmpty()) {
        item { Text(emptyText, Modifier.padding(16.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body) }
    }
}

/** An order's row: its title and, below, its storages or its number. */
@Composable
private fun OrderRow(title: String, lines: List<String>) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = AppTheme.colors.text, style = AppTheme.typography.title)
        lines.forEach { Text(it, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body) }
    }
}
