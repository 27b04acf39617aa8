package app.meal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.auth4.LoadedResultState
import app.order.model.DateStatus
import app.order.model.MealPlanWrapper
import app.ui6.CalendarScreens
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The meal screen's top bar: the shown page's date and the drawer's menu button (HomeTabs decides
 * whether the drawer opens), over the tree's day picker (CalendarScreens.DatePager: a week a page, each
 * day with its orders' dots; a tapped day moves the cards' pager there, a week swiped to is loaded).
 * The shadow shows once the list has scrolled.
 */
@Composable
fun CalendarTopBar(
    viewModel: CalendarViewModel,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onOpenDrawerMenu: () -> Unit,
    isUserOnly: Boolean,
    state: MealState,
    showShadow: Boolean,
) {
    val day = viewModel.calendarDateState.dateRange()?.start?.plusDays(pagerState.currentPage.toLong())
    val calendar = viewModel.repository.getCalendarState()
    Column {
        TopAppBar(
            // The menu icon has no text: it carries the word of what it opens, the meal groups' drawer, before the date.
            title = { Row(verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.clickable(onClick = onOpenDrawerMenu).padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Menu, contentDescription = null)
                    Text(stringResource(R.string.meal_groups), Modifier.padding(start = 4.dp))
                }
                Text(day?.toString() ?: "")
            } },
            elevation = if (showShadow) 4.dp else 0.dp,
        )
        if (calendar != null) {
            val days = ((state.mealPlans as? LoadedResultState)?.value as? MealPlanWrapper)?.days.orEmpty()
            CalendarScreens.DatePager(calendar, pagerState.currentPage / 7,
                days.map { DateStatus(it.orderCount.coerceAtMost(6), it.isRestaurantAvailable) }.toImmutableList(),
                { page -> coroutineScope.launch { pagerState.animateScrollToPage(page) } },
                { week -> viewModel.handleEvent(PreLoadEvent(week)) }, Modifier)
        }
    }
}
