package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.order3.NotificationListV1
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R

/** The notification list's title bar: back and title, with a shadow once the list has scrolled. */
@Composable
fun NotificationTopBar(isScrolled: Boolean, navigator: NavHostController) {
    val modifier = if (isScrolled) Modifier.shadow(4.dp) else Modifier
    ComposeComponents.TopBar(modifier.background(AppTheme.LocalColors.current.background), stringResource(R.string.notification_center)) {
        navigator.popBackStack()
    }
}

/**
 * The notification list under its title bar: the loaded notifications (a tap marks one read), pulled
 * down to load again; the empty text once a load found none. [isFirstLoad] ends with the first
 * finished load, so that later refreshes show the indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationContent(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    uiState: Any?,
    listState: LazyListState,
    lazyItems: LazyPagingItems<*>,
    viewModel: NotificationViewModel,
    navigator: NavHostController,
    items: List<*>,
    isFirstLoad: MutableState<Boolean>,
) {
    val refreshing = lazyItems.loadState.refresh is LoadState.Loading
    if (!refreshing && isFirstLoad.value) isFirstLoad.value = false
    Box(Modifier.padding(padding).fillMaxSize().pullRefresh(pullRefreshState)) {
        if (!refreshing && lazyItems.itemCount == 0) {
            Text(
                stringResource(R.string.empty_notification_list), Modifier.align(Alignment.Center),
                color = AppTheme.LocalColors.current.textSecondary,
            )
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(lazyItems.itemCount) { index ->
                val item = lazyItems[index] as? NotificationListV1 ?: return@items
                NotificationRow(item) { viewModel.handleEvent(ReadEvent(item.id)) }
            }
        }
        PullRefreshIndicator(refreshing && !isFirstLoad.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun NotificationRow(item: NotificationListV1, onClick: () -> Unit) {
    val colors = AppTheme.LocalColors.current
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(Modifier.padding(top = 6.dp).size(8.dp).background(if (item.isRead) colors.background else colors.primary, CircleShape))
        Column(Modifier.weight(1f)) {
            Text(item.title, color = colors.textPrimary)
            if (item.subTitle.isNotEmpty()) Text(item.subTitle, color = colors.textSecondary)
            Text(item.content, color = colors.textSecondary, maxLines = 2)
            Spacer(Modifier.size(4.dp))
            Text(item.createTime, color = colors.textSecondary)
        }
    }
    HorizontalDivider(color = colors.divider)
}
