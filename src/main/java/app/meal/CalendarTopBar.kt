package app.meal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The meal screen's top bar: the shown page's date and the drawer's menu button (HomeTabs decides
 * whether the drawer opens). The shadow shows once the list has scrolled.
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
}
