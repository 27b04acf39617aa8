/*
 * Shows the paged orders list in a scaffold and groups orders under future, today and past headers
 * by their day relative to the local date. The paging load state drives the pull-to-refresh
 * indicator. Scroll position is copied into the view model on every recomposition. Once the first
 * load ends, a pending restore in the refresh flag repository either moves the list past the
 * future group or returns it to the saved position.
 */
@file:JvmName("OrdersScreens")

package app.orders

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.common.isSet
import app.common.logDebug
import app.time.instantOf
import app.time.localDateOf
import components.isScrolledPast
import app.ui.components.rememberIsAtTop
import app.ui.components.rememberPullRefreshState
import app.ui.components.rememberRefreshIndicatorState
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

@Composable
fun OrdersScreen(
    navController: NavController,
    viewModel: OrdersViewModel = hiltViewModel()
) {
    val listState = rememberLazyListState()
    val indicatorState = rememberRefreshIndicatorState()
    val isScrolled = isScrolledPast(listState, 30)
    val orders = viewModel.orders.collectAsLazyPagingItems()

    val isLoading = remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so it mirrors the current refresh load state of the
    // paging items.
    isLoading.value = orders.loadState.refresh is LoadState.Loading

    // Starts true when the repository's refreshed flag is false; remember keeps this first value.
    val needsRefresh = remember { mutableStateOf(!viewModel.refreshOrderFlagRepository.refreshed.get()) }

    val isFirstLoad = remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()
    val onRefresh: () -> Unit = { scope.launch { orders.refresh() } }
    // The spinner shows only for refreshes after the first load, so the initial fetch shows none.
    val pullRefreshState = rememberPullRefreshState(isLoading.value && !isFirstLoad.value, onRefresh)

    val now = Instant.now()

    // Last list index of an order in the future, today and in the past
    var futureIndex = -1
    var todayIndex = -1
    var pastIndex = -1
    val shownHeaders = HashSet<String>()
    // Index of the first order of each day group mapped to the group's header
    val headers = HashMap<Int, String>()
    // Only the loaded snapshot is scanned, and each header is recorded at the first index where it
    // appears. Example: future, future, today, past gives headers at 0, 2 and 3, with futureIndex
    // 1, todayIndex 2 and pastIndex 3.
    orders.itemSnapshotList.items.forEachIndexed { index, order ->
        val orderTime = instantOf((if (isSet(order.reserveId)) order.reserveTime else order.createTime).toLong())
        val orderDate = localDateOf(orderTime)
        val days = localDateOf(now).until(orderDate, ChronoUnit.DAYS).toInt()
        val header = if (days > 0) {
            futureIndex = index
            stringResource(2131952781)
        } else if (days == 0) {
            todayIndex = index
            stringResource(2131952837)
        } else {
            pastIndex = index
            stringResource(2131952787)
        }
        if (!shownHeaders.contains(header)) {
            shownHeaders.add(header)
            headers[index] = header
        }
    }

    // Runs once when the screen enters composition and refreshes the paging data if the repository
    // flag is already set.
    LaunchedEffect(Unit) {
        if (viewModel.refreshOrderFlagRepository.refreshed.get()) {
            onRefresh()
        }
    }

    val isAtTop = rememberIsAtTop(listState)
    val scrollInProgress = listState.isScrollInProgress
    val currentFirstLoad = rememberUpdatedState(isFirstLoad.value)
    // Restarts when the first-load flag changes and acts only once it is false and no scroll was
    // in progress at the last composition.
    LaunchedEffect(currentFirstLoad.value) {
        if (!currentFirstLoad.value && !scrollInProgress) {
            scope.launch {
                logDebug("预订订单数量：$futureIndex \n今日订单数量：$todayIndex \n历史订单数量：$pastIndex")
                val flags = viewModel.refreshOrderFlagRepository
                if (flags.restoreScroll) {
                    // Cleared before scrolling, so a pending restore is used at most once.
                    flags.restoreScroll = false
                    // If the list is at the top and both the future and today groups exist, jump
                    // just past the last future order: futureIndex 1 gives index 2. Otherwise
                    // return to the saved index and offset.
                    if (isAtTop.value && todayIndex != -1 && futureIndex != -1) {
                        listState.scrollToItem(futureIndex + 1)
                    } else {
                        listState.scrollToItem(viewModel.firstVisibleItemIndex, viewModel.firstVisibleItemScrollOffset)
                    }
                }
            }
        }
    }

    val firstVisibleIndex = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleOffset = remember(listState) { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    // Kept current on every recomposition for the restore branch above.
    viewModel.firstVisibleItemIndex = firstVisibleIndex.value
    viewModel.firstVisibleItemScrollOffset = firstVisibleOffset.value

    Scaffold(
        topBar = { OrdersTopBar(isScrolled) },
        content = { padding ->
            OrdersContent(
                padding,
                pullRefreshState,
                indicatorState,
                listState,
                orders,
                headers,
                navController,
                needsRefresh,
                isFirstLoad
            )
        }
    )
}
