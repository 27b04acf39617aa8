/*
 * Sets up the login and authentication navigation. AuthNavigation turns the view model's login
 * stage into start destinations and remembers a NavController backed by a bottom sheet navigator.
 * It keeps the sheet's hidden, locked, scrim and content-visible flags here, and AuthNavHost sets
 * them through callbacks. The extension functions register screens and sheets under each route's
 * basePath and navigate to them. A screen passes results back through the previous entry's
 * SavedStateHandle: consumeBackStack writes to it before popping, and observeBackStack reads it on
 * each resume.
 */
package app.navigation3

import android.util.Log
import app.state.composableAs
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.login.LocalLoginViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.tracking.RouteObserver
import app.ui4.BindNavController
import app.state.invokeComposable
import app.ui.HideKeyboardEffect
import app.navigation3.ThemedSurface as AppModalBottomSheetLayout
import app.navigation3.isBottomSheetExpanded as isSheetShowing
import app.navigation3.handlePendingMessage as NavigationEffects
import app.navigation3.handleDebtOrderCheck as NavigationDialogs
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

val routes = listOf(
    LoginVersion.INSTANCE.basePath,
    DeleteAccountSuccess.INSTANCE.basePath,
    Me.DeleteAccountSuccess.basePath
)

/**
 * Registers a composable destination under screen.basePath with no arguments or deep links. The
 * pop transitions default to the enter and exit lambdas, so a caller that passes only
 * enterTransition gets the same animation when navigating back to this screen.
 */
fun NavGraphBuilder.addScreen(
    screen: NavRoute,
    enterTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
    )? = null,
    exitTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
    )? = null,
    popEnterTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
    )? = enterTransition,
    popExitTransition: (
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
    )? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {

    composable(
        route = screen.basePath,
        arguments = emptyList(),
        deepLinks = emptyList(),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = content
    )
}

/**
 * Builds a message of the form "【tag】 initialState: a --> targetState: b" from the two routes of
 * the transition, and passes it to log, which writes only when printLog is true.
 */
fun logTransition(tag: String, scope: AnimatedContentTransitionScope<NavBackStackEntry>) {
    log(
        "【$tag】  initialState: ${scope.initialState.destination.route} --> targetState: ${scope.targetState.destination.route}"
    )
}

private const val printLog = false

private fun log(message: String) {
    if (printLog) Log.d("Navigation3_Auth", message)
}

/**
 * Calls content with the saved state of the entry below the current one. On the root entry
 * previousBackStackEntry is null, so content is not composed at all.
 */
@Composable
fun NavController.PreviousSavedStateHandle(content: @Composable (SavedStateHandle) -> Unit) {
    val handle = previousBackStackEntry?.savedStateHandle
    if (handle != null) content(handle)
}

/** [PreviousSavedStateHandle] in the compiled form a sheet calls it (content: a ComposableLambda over the handle). */
@Suppress("UNCHECKED_CAST")
fun NavRouteUtilsKt.AppBottomSheetHost(navController: NavController, content: Any, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // The untyped content is viewed as a composable that takes a SavedStateHandle and is
        // handed to PreviousSavedStateHandle.
        navController.PreviousSavedStateHandle(content.composableAs<@Composable (SavedStateHandle) -> Unit>())
    }

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun AuthNavigation(enabled: Boolean) {
    val viewModel = LocalLoginViewModel.current
    // The flow is seeded with currentLoginStage() so the first composition already has a stage to
    // compute destinations from.
    val loginStage by viewModel.loginStage.collectAsState(viewModel.currentLoginStage())
    // Both destinations are keyed on loginStage, so a new stage rebuilds them, and the host below
    // receives the new start points.
    val startDestination by remember(loginStage) {
        derivedStateOf { startDestinationOf(loginStage) }
    }
    val loginStartDestination by remember(loginStage) {
        derivedStateOf { loginStartDestinationOf(loginStage) }
    }
    log("loginStage=$loginStage")
    log("startDestination=$startDestination")
    log("loginStartDestination=$loginStartDestination")
    // Starts hidden with half-expansion skipped, so the sheet moves only between hidden and fully
    // expanded. Every value change is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = SpringSpec(),
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    // Keyed on sheetState, so the navigator and the NavController built on it survive
    // recomposition and stay bound to the same sheet state.
    val bottomSheetWrapper = remember(sheetState) {
        BottomSheetNavigatorWrapper(BottomSheetNavigator(sheetState), sheetState)
    }
    // Passing the sheet navigator lets destinations added with addBottomSheet be shown inside the
    // modal sheet instead of as full screens.
    val navController = rememberNavController(bottomSheetWrapper.navigator)
    BindNavController(navController)
    val currentEntry by navController.currentBackStackEntryAsState()
    // Recomputed on each back stack change, and used to decide whether the back handler below
    // takes over.
    val isBottomSheetRoute by remember(currentEntry) {
        derivedStateOf { isBottomSheetRoute(currentEntry) }
    }
    val pageBackground = LocalAppColors.current.pageBackground
    val pageBackgroundSecondary = LocalAppColors.current.pageBackgroundSecondary
    // Starts as Color.Unspecified until AuthNavHost reports a colour through onScrimColorChange.
    var scrimColor by remember { mutableStateOf(Color.Unspecified) }
    // Fades between the overlay colour and transparent with a soft spring (stiffness 200) whenever
    // the sheet shows or hides. This colour becomes the layout's background.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSheetShowing(bottomSheetWrapper)) {
            LocalAppColors.current.overlayBackground
        } else {
            Color.Transparent
        },
        animationSpec = spring(stiffness = 200f),
        label = ""
    )
    var contentVisible by remember { mutableStateOf(true) }
    WindowInsets.ime
    // The sheet's hidden and locked flags are kept here and set only through AuthNavHost's
    // callbacks. Together with the current entry, they decide sheetBlocked.
    var sheetHidden by remember { mutableStateOf(false) }
    var sheetLocked by remember { mutableStateOf(false) }
    val sheetBlocked by remember(currentEntry, sheetHidden, sheetLocked) {
        derivedStateOf { isSheetBlocked(currentEntry, sheetHidden, sheetLocked) }
    }
    // While the sheet is visible, back pops the stack unless the current route is itself a bottom
    // sheet route or the sheet is blocked. The keyboard effect is composed only during that time.
    if (bottomSheetWrapper.navigator.navigatorSheetState.isVisible) {
        BackHandler(enabled = !isBottomSheetRoute && !sheetBlocked) {
            navController.popBackStack()
        }
        HideKeyboardEffect()
    }
    // The layout receives !sheetBlocked, so a blocked sheet is passed as false.
    AppModalBottomSheetLayout(
        bottomSheetWrapper,
        Modifier.background(backgroundColor, RectangleShape),
        !sheetBlocked,
        LocalAppShapes.current.bottomSheet,
        0.dp,
        LocalAppColors.current.bottomSheetBackground,
        Color.Transparent,
        scrimColor
    ) {
        AuthNavHost(
            bottomSheetWrapper = bottomSheetWrapper,
            navController = navController,
            startDestination = startDestination,
            loginStartDestination = loginStartDestination,
            enabled = enabled,
            contentVisible = contentVisible,
            onContentVisibleChange = { contentVisible = it },
            pageBackground = pageBackground,
            pageBackgroundSecondary = pageBackgroundSecondary,
            onSheetLockedChange = { sheetLocked = it },
            onScrimColorChange = { scrimColor = it },
            onSheetHiddenChange = { sheetHidden = it }
        )
    }
    // The effects, dialogs and route observer are composed only once the controller has a current
    // entry, so they never run against an empty back stack.
    if (currentEntry != null) {
        NavigationEffects(navController)
        NavigationDialogs(navController)
        RouteObserver(navController, null)
    }
}

// bottom sheet 第一个参数就是路由路径
@ExperimentalMaterialNavigationApi
fun NavGraphBuilder.addBottomSheet(
    screen: NavRoute,
    content: @Composable (
        ColumnScope.(
        NavBackStackEntry
    ) -> Unit
    )
) {
    // Adds a destination that the BottomSheetNavigator shows inside the modal sheet, under
    // screen.basePath, with no arguments or deep links.
    bottomSheet(
        route = screen.basePath,
        arguments = emptyList(),
        deepLinks = emptyList(),
        content = content
    )
}

fun NavController.navigateTo(screen: NavRoute) {
    // Navigates by the bare basePath, so no arguments are added to the route.
    navigate(screen.basePath)
}

fun NavController.navigateWith(
    screen: NavRoute,
    args: NavOptionsBuilder.() -> Any?
) {
    // The lambda runs inside the NavOptionsBuilder for its side effects, such as popUpTo. Its
    // return value is discarded.
    navigate(screen.basePath) { args() }
}

fun NavController.observeBackStack(data: (SavedStateHandle) -> Unit) {
    val it = currentBackStackEntry
    if (it != null)
        // ON_RESUME fires on every return to this entry, not once. A LifecycleRegistry also
        // replays events up to its current state, so adding the observer to an entry that is
        // already resumed delivers the handle at once. When there is no current entry, nothing is
        // observed.
        it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) data(it.savedStateHandle)
        })
}

fun NavController.consumeBackStack(onResult: (SavedStateHandle) -> Unit) {
    // The previous entry's handle is given to onResult before the pop, so values written there are
    // waiting when that screen resumes and its observeBackStack callback reads them.
    val publicCacheRoute = previousBackStackEntry
    if (publicCacheRoute != null) {
        val result = publicCacheRoute.savedStateHandle
        onResult.invoke(result)
    }
    // Pops even when there was no previous entry to receive a result.
    popBackStack()
}
