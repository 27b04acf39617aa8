package app.meal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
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
        title = { Text(day?.toString() ?: "") },
        navigationIcon = { IconButton(onClick = onOpenDrawerMenu) { Icon(Icons.Filled.Menu, contentDescription = null) } },
        elevation = if (showShadow) 4.dp else 0.dp,
    )
}
