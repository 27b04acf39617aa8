package app.order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.platform.LocalContext
import api.input.MealGroupResourceType
import app.groups.ui.AddMealplanInMealGroupViewModel
import app.groups.ui.GroupListContentLambda
import app.groups.ui.RefreshEvent as LoadGroupResourcesEvent
import app.brivora.ui.PayViewModel
import app.event.SettingsReducer
import app.meal.MealScreen
import app.nav.BrivoRaRoute
import app.nav.LorraraTabItem
import tabs.TabBarData
import tabs.TabBarItem
import app.nav.MeScreen
import app.navigation3.AppSquarePage
import app.navigation3.MePage
import app.navigation3.MealPage
import app.navigation3.PayPage
import app.navigation3.OrdersPage
import app.navigation3.routeOf
import app.order.model.HomeStatusBar
import app.orders.OrdersScreen
import app.screen.AppSquareContent
import app.screen.SessionViewModel
import app.navigation3.AppSquareEffects
import app.theme.AppTheme
import app.ui4.LoadingIndicator
import app.ui4.PanelHost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home page's tabs: the tab pages in the page's own home navigator ([homeNavController], the one it binds) and the
 * bottom tab bar. The meal
 * page's menu button opens the drawer unless it is locked or there is no meal group to pick.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HomeTabContent(
    hasMealGroups: State<Boolean>,
    tabs: ImmutableList<TabData>,
    drawerLocked: Boolean,
    viewModel: HomeViewModel,
    currentTabIndex: State<Int>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    panelState: PanelHost,
    scope: CoroutineScope,
    homeState: HomeState,
    homeNavController: NavHostController,
) {
    Column(Modifier.fillMaxSize()) {
        NavHost(homeNavController, routeOf(MealPage.page), Modifier.weight(1f)) {
            composable(routeOf(MealPage.page)) {
                with(sharedTransitionScope) {
                    MealScreen(animatedVisibilityScope, navController, {
                        if (!drawerLocked && hasMealGroups.value) scope.launch { panelState.open() }
                    })
                }
            }
            composable(routeOf(PayPage.page)) {
                // The pay tab: the pay-code host, with the code from the pay-code page's view model (set up once).
                val pay: PayViewModel = hiltViewModel()
                val context = LocalContext.current
                LaunchedEffect(Unit) { if (pay.code == null) pay.initCode(context) }
                // The till took the code: its key's parameters again (the server spent the used one's secret), a new code
                // of them, and the payment ways (their balance) again.
                LaunchedEffect(viewModel.usedPayCode.value) { if (viewModel.usedPayCode.value != null) { pay.initCode(context); pay.load() } }
                with(sharedTransitionScope) {
                    BrivoRaRoute(
                        animatedVisibilityScope, navController, routeOf(PayPage.page),
                        { if (!drawerLocked && hasMealGroups.value) scope.launch { panelState.open() } },
                        pay.code, pay.isCodeInitializing, pay.codeInitState, pay.isCodeGenerating, pay.codeGenerateState,
                        { pay.initCode(context) }, { pay.generateCode(context) },
                        navController = rememberNavController(),
                    )
                }
            }
            composable(routeOf(OrdersPage.page)) { OrdersScreen(navController) }
            composable(routeOf(AppSquarePage.page)) {
                val square: SessionViewModel = hiltViewModel()
                AppSquareContent(square)
                AppSquareEffects(square, navController, homeNavController)
            }
            composable(routeOf(MePage.page)) { MeScreen(navController) }
        }
        // The tab bar is the tree's LorraraTabItem (a row of CodeInfoRow tabs, as OptionListLambda draws it); a tab opens
        // its page in the home navigator. The orders tab marks its list for a reload, as the tree's tab tap does
        // (ui.compose.SwitchLambda 5): OrdersScreen reloads it each time it shows with the mark set.
        LorraraTabItem(
            TabBarData(tabs.map { TabBarItem(it.iconId, it.titleId) }),
            { index ->
                if (tabs[index].screen == OrdersPage.page) viewModel.refreshOrderFlagRepository.run {
                    flag.compareAndSet(false, true)
                    restoreScroll = true
                }
                // The tree's tab tap's options (SettingsReducer 5): up to the home graph (id 0), the left tab's state saved
                // under its own id, as the app square's meal tab (MenuCalendar) restores it after clearing the graph.
                homeNavController.navigate(routeOf(tabs[index].screen)) { SettingsReducer(5)(this) }
            },
            currentTabIndex.value,
        )
    }
}

/**
 * The top sheet: the meal plans of the kind the editor asked for (takeaway or cafeteria), each checked while it
 * is in the group being edited; a tap adds or removes it, done closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopSheetContent(sheetState: ModalBottomSheetState, viewModel: HomeViewModel, scope: CoroutineScope) {
    val picker: AddMealplanInMealGroupViewModel = hiltViewModel()
    val type = viewModel.pickerResourceType.value
    LaunchedEffect(type) { picker.onEvent(LoadGroupResourcesEvent(type == MealGroupResourceType.Takeaway)) }
    val chosen = if (type == MealGroupResourceType.Takeaway) viewModel.pendingActions else viewModel.pendingDialogs
    // GroupMenuCallbacks 3 and 4: a checked plan leaves the group's takeaway or cafeteria plans, another joins them.
    val toggle = GroupMenuCallbacks(viewModel, if (type == MealGroupResourceType.Takeaway) 3 else 4)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.confirm), Modifier.weight(1f), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            TextButton(onClick = { scope.launch { sheetState.hide() } }) { Text(stringResource(R.string.ok)) }
        }
        // The picker list: loading, error with retry, or the plans by meal (a tap on a row or its box
        // hands the plan and whether it was ticked on).
        GroupListContentLambda(
            picker, type == MealGroupResourceType.Takeaway, true, rememberLazyListState(), chosen,
            { resource, checked -> toggle(checked, resource) }, remember { mutableStateListOf() },
            { resource, checked -> toggle(checked, resource) }, picker.uiState.collectAsState(),
            remember { mutableStateOf("") }, PaddingValues(),
        )
    }
}

/** The notice sheet: the opened client notice's title and text (a loader while notices load); ok closes it and keeps the notice as seen. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClientNoticeSheetContent(
    notice: HomeStatusBar,
    isLoading: Boolean,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: HomeViewModel,
    navController: NavHostController,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(notice.title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        if (isLoading) LoadingIndicator() else
            Text(notice.content, Modifier.padding(vertical = 16.dp), style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        TextButton(
            onClick = { scope.launch { ConsumeOpenedNoticeSuspend(sheetState, viewModel, true) } },
            modifier = Modifier.align(Alignment.End),
        ) { Text(stringResource(R.string.ok)) }
    }
}
