/*
 * Draws the orders page: a title bar that gains a shadow once the list scrolls, and a
 * pull-to-refresh paged list that puts day headers above orders and opens an order's detail on
 * tap. On each composition OrdersContent reads the paging load states to drive the refresh
 * indicator and a loading footer. It shares three pieces of caller-owned state: indicatorState,
 * isFirstLoad and needsRefresh. isFirstLoad has to start true so that the first load shows no pull
 * indicator.
 */
package app.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.order.detail2.OrderDetailScreens
import app.order3.OrderList
import app.theme.AppTheme
import app.ui6.OrderItemCard

/** The orders page's title bar, with a shadow once the list has scrolled. */
@Composable
fun OrdersTopBar(isScrolled: Boolean) {
    // Adds a 4dp shadow only while scrolled, so the bar lies flat over an unscrolled list.
    val modifier = if (isScrolled) Modifier.shadow(4.dp) else Modifier
    // The title is centred in a full-width 48dp strip painted with the theme background.
    Box(modifier.background(AppTheme.LocalColors.current.background).fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(2131952778), color = AppTheme.LocalColors.current.textPrimary)
    }
}

/**
 * The orders under their day headers ([headers]: a list index to the header shown above it), pulled down to
 * load again; a tap opens the order's detail. The first finished load clears [isFirstLoad] and [needsRefresh].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersContent(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    indicatorState: MutableState<Boolean>,
    listState: LazyListState,
    orders: LazyPagingItems<OrderList>,
    headers: Map<Int, String>,
    navController: NavController,
    needsRefresh: MutableState<Boolean>,
    isFirstLoad: MutableState<Boolean>,
) {
    // True only while the paging refresh, first load or pull, is running; a finished or failed
    // refresh counts as not refreshing.
    val refreshing = orders.loadState.refresh is LoadState.Loading
    // The pull indicator shows only for later refreshes: during the first load isFirstLoad is
    // still true, so it stays hidden.
    indicatorState.value = refreshing && !isFirstLoad.value
    // Trace: early compositions see refreshing true and isFirstLoad true, so nothing changes; when
    // the refresh leaves Loading, both flags drop to false, and a later pull shows the indicator.
    if (!refreshing && isFirstLoad.value) {
        isFirstLoad.value = false
        needsRefresh.value = false
    }
    val colors = AppTheme.LocalColors.current
    // pullRefresh feeds the list's overscroll drags to pullRefreshState, so pulling works over the
    // whole padded area.
    Box(Modifier.padding(padding).fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // Headers are keyed by order index, not by list row: with headers {0: A, 2: B} and
            // three orders, the rows are A, order 0, order 1, B, order 2.
            for (index in 0 until orders.itemCount) {
                headers[index]?.let { header ->
                    item { Text(header, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = colors.textSecondary) }
                }
                item {
                    // Reading orders[index] also tells paging this position was reached, which
                    // starts the next page load; a null placeholder draws nothing.
                    val order = orders[index] ?: return@item
                    OrderItemCard(
                        order,
                        { OrderDetailScreens.navigateToOrder(navController, order.orderNo, order.orderType) },
                        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                }
            }
            // The spinner footer appears only while the next page is being appended.
            if (orders.loadState.append is LoadState.Loading) item(content = footerItem)
        }
        // Drawn after the list so it sits above it at the top centre, and it follows
        // indicatorState rather than the raw load state.
        PullRefreshIndicator(indicatorState.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
