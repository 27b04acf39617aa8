/*
 * Fills one day's list section, appending entries in a fixed order. The order is: meal items from
 * mealsState, unpaid takeaway orders, called cafeteria orders, the day's orders, recent pending
 * pickup restaurants, filtered status bars, the meal cards, and an empty tip when there are no
 * meal cards. The view model and navigator are passed into each entry's content and handlers, so
 * every row acts on the same calendar state.
 */
package app.meal

import api.input.StatusBarType
import app.auth.LoginUiStateMapper
import app.cards.MealCardItemContent
import app.content.DrinkListContent
import app.content.ItemContentTypeLambda
import app.content.MealItemContent
import app.errors.EmptyTips
import app.navigation.Navigator
import app.order.model.MealPlanListWithDate
import app.orders.addOrderItems
import app.orders.isCurrentMeal
import app.pay.PayEventHandlerKt
import app.scroll.DataSourceHolder
import app.scroll.SelectionState
import app.status.NeatStatusBarContent
import app.today.todayEventHandlerKt
import app.ui4.MessageState
import app.ui6.addCafeteriaOrder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class MealListContent(
    val section: MealPlanListWithDate,
    val actions: UiOrderPayStatus,
    val dayOrders: ArrayList<Any>,
    val mealsState: A0.q1_2<*>,
    val viewModel: CalendarViewModel,
    val navigator: Navigator,
    val filterEnabled: Boolean,
    val selection: SelectionState,
    val dataSource: DataSourceHolder,
    val clock: MessageState,
    val orderId: String
): (j0.f_2) -> Unit {
    override fun invoke(p1: j0.f_2) {
        // mealsState must hold a List, or the cast throws.
        val list = mealsState.value as List<*>
        p1.g(
            list.size,
            A0.f_2(LoginUiStateMapper(9), list, 8),
            ItemContentTypeLambda(list, 9),
            I0.e_2(MealItemContent(list, viewModel, 3), -632812321, true)
        )
        // Unpaid takeaway orders use OrderActionHandler kind 1, and the day's orders below use
        // kind 0, each with its own pay and today handlers.
        addOrderItems(
            p1, section.unpaidTakeawayOrderList, actions,
            PayEventHandlerKt(navigator, 7),
           OrderActionHandler(navigator, viewModel,1),
            todayEventHandlerKt(navigator, 9)
        )
        for (cafOrder in section.calledCafeteriaOrderList) {
            addCafeteriaOrder(p1, actions, cafOrder, cafOrder.restaurantList, navigator, viewModel)
        }
        addOrderItems(
            p1, dayOrders, actions,
            PayEventHandlerKt(navigator, 6),
            OrderActionHandler(navigator, viewModel,0),
            todayEventHandlerKt(navigator, 8)
        )
        for (pickupOrder in section.pickupTakeawayOrderList) {
            // Keep restaurants updated within the last five minutes that the view model still reports
            val recentRestaurants = pickupOrder.restaurantList.filter { restaurant ->
                val time = Instant.ofEpochMilli(restaurant.timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                // until counts whole minutes, so an update 4 minutes 50 seconds ago gives 4 and is
                // kept, while 5 minutes 10 seconds gives 5 and is dropped; a timestamp ahead of
                // the device clock gives a negative count and passes.
                val withinFiveMinutes = time.until(LocalDateTime.now(), ChronoUnit.MINUTES) < 5L
                val pending = viewModel.isPickupPending(restaurant.timestamp, pickupOrder.orderNo, restaurant.id)
                withinFiveMinutes && pending
            }
            // Each recent restaurant becomes its own entry, passed as a one-item list rather than
            // the order's whole restaurant list.
            for (restaurant in recentRestaurants) {
                addCafeteriaOrder(p1, actions, pickupOrder, listOf(restaurant), navigator, viewModel)
            }
        }
        // Without the filter, bars whose title is not known are shown; gift receive bars are always shown
        val statusBars = section.statusBarList.filter { statusBar ->
            (!filterEnabled && !viewModel.surveyRepository.titles.contains(statusBar.extra.title ?: "")) ||
                statusBar.type == StatusBarType.TakeawayGiftReceiveOrder
        }
        // With filterEnabled true, only gift receive bars remain; a null title is looked up as an
        // empty string.
        for (statusBar in statusBars) {
            j0.f_2.f(p1, I0.e_2(DrinkListContent(statusBar, navigator, 8), 947589530, true))
        }
        val mealCards = section.mealCardList
        // currentIndex is -1 when no card is the current meal.
        val currentIndex = mealCards.indexOfFirst { isCurrentMeal(it) }
        p1.g(
            mealCards.size,
            A0.f_2(LoginUiStateMapper(8), mealCards, 9),
            ItemContentTypeLambda(mealCards, 10),
            I0.e_2(
                MealCardItemContent(mealCards, selection, dataSource, currentIndex, viewModel, navigator, clock, orderId),
                -632812321,
                true
            )
        )
        // The empty tip depends only on meal cards, so it appears even when orders or status bars
        // were added above.
        if (mealCards.isEmpty()) {
            j0.f_2.f(p1, I0.e_2(NeatStatusBarContent(EmptyTips.EMPTY, 27), -143840136, true))
        }
    }
}
