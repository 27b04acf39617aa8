/*
 * Hosts the home screen: it builds the tab list, tracks which inner tab and outer route are
 * active, and stacks a side panel and four modal bottom sheets over the tab content. PageContent
 * connects a HomeViewModel to lifecycle events, startup loads, notice observation and one-shot
 * events, and sends each back press to the topmost open layer. The sheets' target values drive the
 * scaling, corner rounding and hiding of the layers beneath, so an expanded sheet shrinks whatever
 * lies behind it. The base, overlay and top sheets are declared in that order, so each draws above
 * the one before it, and the notice sheet is composed only while the view model holds an opened
 * notice.
 */
package app.order

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth4.EmptyResultState
import app.nav.BrivoRaScreen
import app.navigation3.AppSquarePage
import app.navigation3.MePage
import app.navigation3.MealPage
import app.navigation3.OrdersPage
import app.navigation3.PayPage
import app.navigation3.routeOf
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui4.BindHomeNavController
import app.ui4.ImmersiveStatusBar
import app.ui4.LoadingIndicator
import app.ui4.NotificationPermissionEffect
import app.ui4.PanelLayout
import app.ui4.PanelState
import components.ToastHost
import app.ui4.rememberSheetState
import components.rememberToastState
import app.ui4.sheetPeekHeight
import app.events.ObserveAsEvents
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.compose.koinViewModel

// Tab items for bottom navigation
private val tabItems = listOf(
    TabData(R.string.go_order, R.drawable.group_450810, MealPage.page),
    TabData(R.string.lorrara_circles, R.drawable.group_450854, PayPage.page),
    TabData(R.string.lorrara_order, R.drawable.group_450849, OrdersPage.page),
    TabData(R.string.lorrara_me, R.drawable.group_450809, MePage.page),
)

/**
 * Reads null when no provider is above it. Because it is static, providing a new value recomposes
 * the whole subtree below, not just the readers.
 */
val LocalHomeHost = staticCompositionLocalOf<Any?> { null }

/**
 * Must be called inside a shared-transition scope, because the receiver and
 * animatedVisibilityScope are passed on to HomeTabContent. showPage decides whether the app square
 * tab is added.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.PageContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavHostController,
    showPage: Boolean,
    viewModel: HomeViewModel = koinViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Forwards every lifecycle event to the view model. Keying on lifecycleOwner means a new owner
    // gets a fresh observer, and onDispose removes the old one so it does not stay registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Runs once each time this composable enters composition, and passes the composition's context
    // to prepare.
    LaunchedEffect(Unit) {
        viewModel.prepare(context)
    }

    val homeNavController = rememberNavController()
    BindHomeNavController(homeNavController)

    // The app square tab is only inserted when the page is shown
    val finalTabItems = remember(showPage) {
        if (showPage) {
            val modifiedItems = tabItems.toMutableList()
            // Index 2 makes the app square tab third, so with showPage the order is go_order,
            // circles, app_square, order, me, and every tab from index 2 on shifts one place
            // right.
            modifiedItems.add(
                2, TabData(
                    R.string.app_square,
                    R.drawable.ic_storefront_outline,
                    AppSquarePage.page
                )
            )
            modifiedItems
        } else {
            tabItems
        }.toPersistentList()
    }

    val homeBackStackEntry = homeNavController.currentBackStackEntryAsState()
    // indexOfFirst gives -1 when the inner back stack has no entry or its route matches no tab, so
    // then no tab counts as current. Remembering on both the entry and the list rebuilds the
    // derived state when either one changes.
    val currentTabIndex = remember(homeBackStackEntry.value, finalTabItems) {
        derivedStateOf {
            finalTabItems.indexOfFirst { tab ->
                homeBackStackEntry.value?.destination?.route == routeOf(tab.screen)
            }
        }
    }
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    val currentRoute = currentBackStackEntry.value?.destination?.route ?: ""
    // True only when the first tab is current and the outer route equals the PayPage route. For
    // example, index 0 with that route gives true, while index 1 or any other route gives false.
    val isBrivoRaPage = remember(currentTabIndex.value, currentRoute) {
        derivedStateOf {
            currentTabIndex.value == 0 &&
                currentRoute == routeOf(PayPage.page)
        }
    }

    // The navigation callback ignores its second and third arguments and navigates the outer
    // controller with the route alone.
    BrivoRaScreen(
        context,
        viewModel.tokenStore.getDeviceId(),
        isBrivoRaPage.value,
        { viewModel.refreshBrivoRa(it) },
        { event -> viewModel.onEvent(event) },
        { route: Any, _: Any?, _: Any? -> navController.navigate(route) }
    )
    // The home data is requested once per entry into composition.
    LaunchedEffect(Unit) {
        viewModel.loadHome()
    }
    // Only the grant flag reaches the view model; the callback's second argument is dropped.
    NotificationPermissionEffect { granted, _ -> viewModel.onPermissionResult(granted) }
    // Keyed on a constant, so notice observation starts once per entry into composition, just like
    // the Unit-keyed effects.
    LaunchedEffect(true) {
        viewModel.observeNotices()
    }

    // Starts closed. Both the back handler and PanelLayout read and change this same state.
    val panelState = rememberSheetState(PanelState.Closed)
    ImmersiveStatusBar()

    // Three stacked sheets: the overlay sheet covers the base sheet, the top sheet covers the overlay sheet
    val overlaySheetState = rememberModalBottomSheetState(viewModel.overlaySheetValue.value, skipHalfExpanded = true)
    // The view model's values set only the initial state of these sheets; the remembered state is
    // not reset if those values change later. skipHalfExpanded makes each sheet move straight
    // between hidden and expanded.
    val baseSheetState = rememberModalBottomSheetState(viewModel.baseSheetValue.value, skipHalfExpanded = true)
    val topSheetState = rememberModalBottomSheetState(viewModel.topSheetValue.value, skipHalfExpanded = true)
    val noticeSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // One press dismisses one layer, topmost first: notice (its notice cleared, so it is not shown again), top,
    // overlay, base, then the panel.
    // Only when none is open does it finish the Activity. If the context is not an Activity, the
    // press does nothing.
    BackHandler {
        // Runs in a coroutine because hide() and close() suspend. Each press runs only the first
        // branch that matches.
        scope.launch {
            when {
                noticeSheetState.isVisible -> ConsumeOpenedNoticeSuspend(noticeSheetState, viewModel, false)
                topSheetState.isVisible -> topSheetState.hide()
                overlaySheetState.isVisible -> overlaySheetState.hide()
                baseSheetState.isVisible -> baseSheetState.hide()
                panelState.isOpen -> panelState.close()
                else -> (context as? Activity)?.finish()
            }
        }
    }

    val expanded = ModalBottomSheetValue.Expanded
    // True when the overlay expands together with the base or the top sheet. The page then sits
    // behind two sheets, so its alpha is set to 0 below.
    val hideContent = overlaySheetState.targetValue == expanded && baseSheetState.targetValue == expanded ||
        overlaySheetState.targetValue == expanded && topSheetState.targetValue == expanded
    // Shrink the page behind an open sheet
    val scaleBackground = overlaySheetState.targetValue == expanded || baseSheetState.targetValue == expanded
    // All three animations use the same spring with stiffness 200, so the colour, scale and
    // corners change together.
    val backgroundColor by animateColorAsState(
        if (scaleBackground) LocalAppColors.current.background else Color.Transparent,
        spring(stiffness = 200f),
        label = ""
    )
    val backgroundScale by animateFloatAsState(
        if (scaleBackground) 0.925f else 1f,
        spring(stiffness = 200f),
        label = ""
    )
    val backgroundCorner by animateDpAsState(
        if (scaleBackground) 12.dp else 0.dp,
        spring(stiffness = 200f),
        label = ""
    )
    // Order matters here. The background is drawn before scale, so it fills the full box, while
    // the content is scaled and clipped to rounded corners. At 0.925 each dimension shrinks by
    // 7.5%, leaving a 3.75% band on each side.
    val contentModifier = Modifier
        .fillMaxSize()
        .background(backgroundColor, RectangleShape)
        .scale(backgroundScale)
        .clip(RoundedCornerShape(backgroundCorner))

    val toastState = rememberToastState()
    // Each event is handed to onHomeEvent together with every sheet state and the panel state, so
    // an event can open or close any layer.
    ObserveAsEvents(viewModel.events) { event ->
        onHomeEvent(
            event, toastState, navController, scope, viewModel,
            overlaySheetState, baseSheetState, panelState, noticeSheetState
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Collection pauses while the lifecycle is below STARTED.
        val homeState = viewModel.state.collectAsStateWithLifecycle().value
        // Reads the lock flag synchronously, so collectAsState and HomeTabContent have a value on
        // the first frame.
        val initialDrawerLocked = runBlocking { viewModel.isDrawerLocked() }
        // Later preference emissions replace the initial value.
        val drawerLocked by viewModel.settingsRepository.preferences.data
            .map { it.drawerLocked }
            .collectAsState(initialDrawerLocked)
        val hasMealGroups = remember(homeState.mealGroups) {
            derivedStateOf { homeState.mealGroups.isNotEmpty() }
        }

        // The third argument is true only when the drawer is unlocked and the first tab is
        // current. A locked drawer or any other tab index makes it false.
        PanelLayout(
            contentModifier.alpha(if (hideContent) 0f else 1f),
            panelState,
            !drawerLocked && currentTabIndex.value == 0,
            {
                DrawerMenuContent(viewModel, homeState, panelState, baseSheetState, scope, overlaySheetState)
                    .DrawerMenu(Unit, Modifier, panelState.isOpen)
            },
            {
                HomeTabContent(
                    hasMealGroups, finalTabItems, initialDrawerLocked, viewModel, currentTabIndex,
                    this@PageContent, animatedVisibilityScope, navController, panelState, scope, homeState, homeNavController
                )
            }
        )

        // Declared after PanelLayout, so the Box draws the mask on top while loadState is
        // EmptyResultState.
        if (homeState.loadState == EmptyResultState) {
            LoadingIndicator(Modifier.background(LocalAppColors.current.loadingMask, RectangleShape))
        }

        val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
        // When the overlay and top sheets are both expanded, the base sheet is covered twice over
        // and is made fully transparent.
        val hideBaseSheet = overlaySheetState.targetValue == expanded && topSheetState.targetValue == expanded
        val overlayExpanded = overlaySheetState.targetValue == expanded
        val baseSheetScale by animateFloatAsState(
            if (overlayExpanded) 0.925f else 1f,
            spring(stiffness = 200f)
        )
        // When the overlay expands, the base sheet grows to the screen height plus both system bar
        // insets so it fills the screen behind it. For example, 800dp with a 24dp top bar and a
        // 48dp bottom bar gives 872dp. Otherwise it uses the peek height.
        val baseSheetHeight = if (overlayExpanded) {
            LocalConfiguration.current.screenHeightDp.dp +
                systemBarsPadding.calculateBottomPadding() +
                systemBarsPadding.calculateTopPadding()
        } else {
            sheetPeekHeight()
        }
        val animatedBaseSheetHeight by animateDpAsState(baseSheetHeight, spring(stiffness = 200f))
        val baseSheetModifier = Modifier
            .fillMaxWidth()
            .height(animatedBaseSheetHeight)
            .background(LocalAppColors.current.background, RectangleShape)
            .scale(baseSheetScale)
            .clip(RoundedCornerShape(12.dp))
        val scrimColor = LocalAppColors.current.scrim

        // The helper returns a composable that is invoked at once. The layout's own content is
        // empty because it only hosts the sheet above what the Box has already drawn.
        ModalBottomSheetLayout(
            sheetContent = {
                handleModalSheetContent(viewModel, scope, overlaySheetState, baseSheetState, baseSheetModifier)()
            },
            modifier = Modifier.alpha(if (hideBaseSheet) 0f else 1f),
            sheetState = baseSheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = scrimColor
        ) {}

        val topExpanded = topSheetState.targetValue == expanded
        val overlaySheetScale by animateFloatAsState(
            if (topExpanded) 0.925f else 1f,
            spring(stiffness = 200f),
            label = ""
        )
        // Same sizing as the base sheet, one level up, keyed on the top sheet instead of the
        // overlay.
        val overlaySheetHeight = if (topExpanded) {
            LocalConfiguration.current.screenHeightDp.dp +
                systemBarsPadding.calculateBottomPadding() +
                systemBarsPadding.calculateTopPadding()
        } else {
            sheetPeekHeight()
        }
        val animatedOverlaySheetHeight by animateDpAsState(
            overlaySheetHeight,
            spring(stiffness = 200f),
            label = ""
        )
        val overlaySheetModifier = Modifier
            .fillMaxWidth()
            .height(animatedOverlaySheetHeight)
            .background(LocalAppColors.current.background, RectangleShape)
            .scale(overlaySheetScale)
            .clip(RoundedCornerShape(12.dp))

        // Declared after the base sheet, so it draws above it.
        ModalBottomSheetLayout(
            sheetContent = {
                handleEditorSheetContent(viewModel, overlaySheetModifier, scope, overlaySheetState, topSheetState)()
            },
            sheetState = overlaySheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = scrimColor
        ) {}

        // Declared last of the three, so it draws above both other sheets.
        ModalBottomSheetLayout(
            sheetContent = {
                TopSheetContent(topSheetState, viewModel, scope)
            },
            sheetState = topSheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = scrimColor
        ) {}

        val openedClientNotice by viewModel.openedClientNotice.collectAsStateWithLifecycle()
        val isNoticeLoading = homeState.noticeLoadState == EmptyResultState
        val notice = openedClientNotice
        // Copying the delegated value into a local val lets the compiler smart-cast it to non-null
        // inside the lambdas below.
        if (notice != null) {
            ModalBottomSheetLayout(
                sheetContent = {
                    ClientNoticeSheetContent(notice, isNoticeLoading, scope, noticeSheetState, viewModel, navController)
                },
                sheetState = noticeSheetState,
                sheetShape = LocalAppShapes.current.bottomSheet,
                scrimColor = scrimColor
            ) {}
            // Show the notice unless the sheet is currently being dismissed
            LaunchedEffect(notice) {
                // The effect is keyed on the notice, so it runs again for each distinct notice. It
                // skips show() only while the sheet is visible and heading to Hidden, so a notice
                // that arrives during a dismiss animation does not reopen the sheet.
                if (!(noticeSheetState.currentValue != ModalBottomSheetValue.Hidden &&
                        noticeSheetState.targetValue == ModalBottomSheetValue.Hidden)
                ) {
                    noticeSheetState.show()
                }
            }
        }

        // Placed last in the Box, so toasts draw above every sheet and the loading mask.
        ToastHost(toastState)
    }
}
