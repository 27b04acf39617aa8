package app.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.calendar.DayMealsSection
import app.checkout.lambda.LambdaDispatcher
import app.checkout.lambda.OrderViewModel
import app.order.model.MealCard
import app.theme.AppTheme
import java.time.Instant

/** The meal card banner's pages (AppLogger.ShowBanner): its date header and one page a meal card. */

/** The day shown, with the page's place among the cards. */
@Composable
fun MealDateHeader(date: String, cards: List<MealCard>, pagerState: PagerState, viewModel: OrderViewModel) {
    Text(
        "$date  ${pagerState.currentPage + 1}/${cards.size}",
        color = AppTheme.colors.white,
        style = AppTheme.typography.title,
    )
}

/**
 * One meal card as the home shows it (its day's meals, DayMealsSection), a tap on it closing the
 * banner back to the home, and the card's meal plans, a tap on one opening it.
 */
@Composable
fun MealCardPage(
    card: MealCard,
    pagerState: PagerState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    show: MutableState<Boolean>,
    navigator: NavHostController,
    viewModel: OrderViewModel,
    payState: Any?,
    date: String,
) {
    Column {
        DayMealsSection(card, card.index, Modifier, {
            show.value = false
            navigator.popBackStack()
        }, currentComposer, 0)
        // Each of the card's meal plans opens its plan page for the card's day (LambdaDispatcher kind 0) while it takes
        // orders, as the card's rows have it (ScheduleSectionContent): before its latest open time's end; a takeaway plan
        // after its earliest one's start too, with its restaurant available and no order of it yet; a cafeteria plan with
        // its restaurant available or an order of it.
        val openPlan = LambdaDispatcher(card.date, navigator, 0)
        val now = Instant.now().toEpochMilli()
        card.mealPlanList.forEach { plan ->
            val times = plan.openTimeList
            val beforeEnd = times.isNotEmpty() && now < times.maxOf { it.endTime }
            val open = if (plan.isTakeaway) plan.isRestaurantAvailable && plan.takeawayOrderList.isEmpty() && beforeEnd && now > times.minOf { it.startTime }
                else (plan.isRestaurantAvailable || plan.cafeteriaOrderList.isNotEmpty()) && beforeEnd
            Text(plan.name, Modifier.fillMaxWidth().clickable(open) { openPlan(plan) }.padding(16.dp, 12.dp),
                color = if (open) AppTheme.colors.white else AppTheme.colors.disabledText, style = AppTheme.typography.title)
        }
    }
}
