package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import evvidor.ActionInvoker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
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
import androidx.compose.runtime.currentComposer
import app.order3.NotificationListV1
import androidx.compose.ui.platform.LocalUriHandler
import api.input.OrderType
import app.order.detail2.OrderDetailScreens
import app.order.model.NotificationItem
import app.order.ui2.orderStatusCard
import ui.compose.MultiCaseLambda
import ui.compose.SwitchLambda
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * The notification list's title bar: back and title, with a shadow once the list has scrolled; its settings action, after
 * the title, opens the reminder settings (the tree's ActionInvoker 5, me/notificationSettings).
 */
@Composable
fun NotificationTopBar(isScrolled: Boolean, navigator: NavHostController) {
    val modifier = if (isScrolled) Modifier.shadow(4.dp) else Modifier
    Row(modifier.background(AppTheme.LocalColors.current.background).fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navigator.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(stringResource(R.string.notification_center), Modifier.weight(1f), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(stringResource(R.string.notification_settings), Modifier.clickable { ActionInvoker(navigator, 5)() }
            .padding(horizontal = 16.dp, vertical = 12.dp), color = AppTheme.LocalColors.current.textSecondary)
    }
}

/**
 * The notification list under its title bar: the loaded notifications (each a [NotificationCard] that a left swipe deletes), pulled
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
            // Each row is the tree's swipe-to-delete row (ScreenLambda 0: a left swipe deletes the notice), keyed by the
            // notice so that a row's swipe state stays with its notice when the list loads again.
            items(lazyItems.itemCount, { index -> (lazyItems.peek(index) as? NotificationListV1)?.id ?: index }) { index ->
                ScreenLambda(0, lazyItems, viewModel, navigator).invoke(this, index, currentComposer, 0)
            }
        }
        PullRefreshIndicator(refreshing && !isFirstLoad.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * One notification: the first-commit card (OrderDetail2.orderStatusCard) with the first-commit taps: an order's
 * notification opens the order's detail page, an after-sale's its record (SwitchLambda 6), any other the notification
 * detail page (MultiCaseLambda 4); each marks an unread notification read. A link in its text opens in the browser.
 */
@Composable
internal fun NotificationCard(notification: NotificationItem, viewModel: NotificationViewModel, navigator: NavHostController) {
    val uriHandler = LocalUriHandler.current
    orderStatusCard(
        notification,
        { _, _ ->
            if (!notification.isRead) viewModel.sendEvent(ReadEvent(notification.id))
            OrderDetailScreens.navigateToOrder(
                navigator, notification.extra.orderNo.orEmpty(), notification.extra.orderType ?: OrderType.UNKNOWN__,
            )
        },
        { SwitchLambda(notification, viewModel, navigator, null, 6).invoke(notification.extra.aftersaleId.orEmpty()) },
        { MultiCaseLambda(4, notification, viewModel, navigator).invoke() },
        { url -> uriHandler.openUri(url as String) },
    )
}
