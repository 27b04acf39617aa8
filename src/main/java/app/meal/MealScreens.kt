/*
 * Draws the meal calendar: MealScreen builds a pager whose initial page and page count come from
 * CalendarViewModel, then places a top bar and PagerContent in a Scaffold. PagerContent shows a
 * loading indicator, one OrderList per day, or a retry panel, depending on the meal plan state.
 * MealScreen also wires four things into the view model: refresh signals, page changes, lifecycle
 * events and one-shot date jumps. Each OrderList works out pending storages and item counts for
 * its day, then renders them through mealOrderItems. The upper bar shadow is a flag held in
 * MealScreen, and only the page currently shown may set it.
 */
package app.meal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.R
import ui.CollectEvents
import app.errors.RetryPanel
import app.navigation.observeNavResult
import app.order.model.MealPlanListWithDate as DailyMealPlan
import app.order.model.MealPlanWrapper
import app.order.model.MealPlanListWithDate
import app.request.ProductItemStatus
import app.ui4.OnLifecycleEvent as LifecycleEventEffect
import app.ui4.LoadingIndicator
import components.ToastHost
import components.isScrolledPast
import components.rememberToastState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.getOrNull
import app.common.logDebug
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Composable
fun SharedTransitionScope.PagerContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    viewModel: CalendarViewModel,
    uiState: UiState,
    pagerState: PagerState,
    onShowUpperBarShadow: (Boolean) -> Unit,
    modifier: Modifier,
) {
    when (uiState) {
        UiState.Empty -> {
            LoadingIndicator()
        }

        is LoadedResultState -> {
            // A loaded state must hold a MealPlanWrapper, or this cast throws. The pager's page
            // count must not exceed days.size, because each page indexes days directly.
            val data = uiState.value as MealPlanWrapper

            // Pages are keyed by index, and page n shows days[n]. The pager may compose
            // neighbouring pages, so their shadow reports are dropped unless that page is the
            // current one.
            HorizontalPager(
                state = pagerState,
                modifier = modifier.fillMaxSize(),
                key = { it },
            ) { page ->
                OrderList(
                    animatedVisibilityScope = animatedVisibilityScope,
                    navController = navController,
                    viewModel = viewModel,
                    dailyMealPlan = data.days[page],
                    selectedEndDate = data.endDate,
                    onShowUpperBarShadow = { if (page == pagerState.currentPage) onShowUpperBarShadow(it) },
                )
            }
        }

        is UiError -> {
            // Retrying reloads all pages through the view model, not only the page that failed.
            RetryPanel(modifier = modifier, uiError = uiState, retry = {
                viewModel.loadPages()
            })
        }
    }
}

@Composable
fun SharedTransitionScope.MealScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    onOpenDrawerMenu: () -> Unit,
    viewModel: CalendarViewModel = hiltViewModel(),
) {
    val calendarDateState = viewModel.calendarDateState
    // The page count lambda is re-read by the pager, so a change in viewModel.pageCount() resizes
    // it without recreating the state.
    val pagerState = rememberPagerState(initialPage = viewModel.initialPage()) { viewModel.pageCount() }
    val coroutineScope = rememberCoroutineScope()
    // Reading the value here restarts the effect below for each new signal, handing the pager to
    // onRefresh.
    val refreshSignal = viewModel.refreshSignal.value
    LaunchedEffect(refreshSignal) {
        viewModel.onRefresh(pagerState)
    }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage actually changes, so onPageChanged sees each
        // settled page once, not every recomposition.
        snapshotFlow { pagerState.currentPage }.collect { viewModel.onPageChanged(it) }
    }

    // A pending jump target moves the pager to the page of that date, then is consumed
    val jumpTarget = calendarDateState.jumpTarget.value
    if (jumpTarget != null) {
        // The target must be in yyyy-MM-dd form, or parsing throws.
        val date = LocalDate.parse(jumpTarget.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // The page is the day offset from the range start, so a date three days after the start
        // maps to page 3. dateRange() must be non-null here.
        val page = calendarDateState.dateRange()!!.start.until(date, ChronoUnit.DAYS).toInt()
        // No scroll is started when the pager already shows that date.
        if (page != pagerState.currentPage) {
            LaunchedEffect(true) {
                coroutineScope.launch { pagerState.animateScrollToPage(page) }
            }
        }
        // Clearing the target stops the same jump from running again on the next recomposition.
        calendarDateState.jumpTarget.value = null
    }

    LifecycleEventEffect { _, event ->
        viewModel.onLifecycleEvent(event)
    }
    val state = viewModel.state.collectAsStateWithLifecycle()
    val showUpperBarShadow = remember { mutableStateOf(false) }
    // Null preference values are skipped. Until the flow emits, the value comes from
    // viewModel.isUserOnly(), which is awaited by blocking.
    val isUserOnly by viewModel.accountRepository.preferences.isUserOnly.filterNotNull()
        .collectAsStateWithLifecycle(runBlocking { viewModel.isUserOnly() })
    logDebug("LLLLL:isUserOnly=$isUserOnly")

    Scaffold(
        topBar = {
            CalendarTopBar(
                viewModel = viewModel,
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                animatedVisibilityScope = animatedVisibilityScope,
                onOpenDrawerMenu = onOpenDrawerMenu,
                isUserOnly = isUserOnly,
                state = state.value,
                showShadow = showUpperBarShadow.value,
            )
        },
        content = { padding ->
            PagerContent(
                animatedVisibilityScope = animatedVisibilityScope,
                navController = navController,
                viewModel = viewModel,
                uiState = state.value.mealPlans,
                pagerState = pagerState,
                onShowUpperBarShadow = { showUpperBarShadow.value = it },
                modifier = Modifier.padding(padding),
            )
        }
    )
}

@Composable
fun SharedTransitionScope.OrderList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    viewModel: CalendarViewModel,
    dailyMealPlan: DailyMealPlan,
    selectedEndDate: Long,
    onShowUpperBarShadow: (Boolean) -> Unit,
) {
    val orders = dailyMealPlan.orders
    observeNavResult(navController) { result ->
        viewModel.onNavigationResult(result)
    }
    val listState = rememberLazyListState()
    // Reported on every recomposition of this page, and PagerContent forwards it only for the
    // current page.
    onShowUpperBarShadow(listState.isScrolledPast(16))
    val text = stringResource(R.string.meal_no_meals_on_this_day)
    val toastState = rememberToastState()
    // toastState is handed to the list items, while eventToastState shows only MealToast events
    // from the view model.
    val eventToastState = rememberToastState()
    CollectEvents(viewModel.events) { event ->
        if (event is MealToast) {
            eventToastState.show(event.text)
        }
    }
    Box {
        val payStatus = viewModel.state.collectAsStateWithLifecycle().value.payStatus.getOrNull()
        // Storages holding at least one product item in a finished or failed pickup state
        val pendingStorages = dailyMealPlan.storages.filter { storage ->
            storage.storageUnitList.flatMap { it.productItems }.any {
                // A storage counts when any item in any of its units has one of these three
                // statuses. An empty storage never counts.
                listOf(
                    ProductItemStatus.ProductItemStatusFinishPlaceMeal,
                    ProductItemStatus.ProductItemStatusFinishPickupMealFail,
                    ProductItemStatus.ProductItemStatusPickupMealFail,
                ).contains(it.status)
            }
        }
        // The derived count is rebuilt only when the day's plan or the selected end date changes.
        val pendingCount = remember(dailyMealPlan, selectedEndDate) {
            derivedStateOf { viewModel.pendingMealCount(dailyMealPlan, pendingStorages) }
        }
        val visibleItems = remember(dailyMealPlan.items, viewModel.expandedItems) {
            derivedStateOf { viewModel.visibleItems(dailyMealPlan) }
        }
        val visibleItemCount = remember(selectedEndDate, visibleItems.value) {
            derivedStateOf { visibleItems.value.size }
        }
        // With no pending meals and no visible items, every order is counted and isGiftOnly is
        // false. Otherwise only gift-received orders are counted and isGiftOnly is true. For
        // example, with 3 orders of which 1 is a received gift and a pending count of 2, the
        // result is (1, true). With nothing pending or visible, it is (3, false).
        val (orderCount, isGiftOnly) = remember(pendingCount.value, visibleItemCount.value, orders) {
            if (pendingCount.value <= 0 && visibleItemCount.value <= 0) {
                orders.size to false
            } else {
                orders.filter { isGiftReceived(it) }.size to true
            }
        }
        // Keyed on listState, so this runs once per list with the counts as they stood at that
        // first composition.
        LaunchedEffect(listState) {
            viewModel.restoreScroll(
                listState,
                dailyMealPlan,
                orderCount,
                visibleItemCount.value,
                pendingCount.value,
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            mealOrderItems(
                dailyMealPlan = dailyMealPlan,
                payStatus = payStatus,
                pendingStorages = pendingStorages,
                visibleItems = visibleItems.value,
                viewModel = viewModel,
                navController = navController,
                isGiftOnly = isGiftOnly,
                sharedTransitionScope = this@OrderList,
                animatedVisibilityScope = animatedVisibilityScope,
                toastState = toastState,
                emptyText = text,
            )
        }
        // Both hosts come after the list in the Box, so toasts draw above it.
        ToastHost(toastState)
        ToastHost(eventToastState)
    }
}
