package app.navigation3

import android.util.Log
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
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui4.BindNavController
import app.navigation3.ThemedSurface as AppModalBottomSheetLayout
import app.navigation3.isBottomSheetExpanded as isSheetShowing
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Registers the screen under basePath only, with no arguments. Pop transitions default to the
 * enter and exit transitions.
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

fun logTransition(tag: String, scope: AnimatedContentTransitionScope<NavBackStackEntry>) {
    log(
        "【$tag】  initialState: ${scope.initialState.destination.route} --> targetState: ${scope.targetState.destination.route}"
    )
}

/**
 * While false, log() does nothing, so logTransition and the AuthNavigation logs have no effect.
 */
private const val printLog = false

private fun log(message: String) {
    if (printLog) Log.d("Navigation3_Auth", message)
}

/**
 * Renders content only when a previous entry exists. Otherwise nothing is composed.
 */
@Composable
fun NavController.PreviousSavedStateHandle(content: @Composable (SavedStateHandle) -> Unit) {
    val handle = previousBackStackEntry?.savedStateHandle
    if (handle != null) content(handle)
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
    bottomSheet(
        route = screen.basePath,
        arguments = emptyList(),
        deepLinks = emptyList(),
        content = content
    )
}

/**
 * Navigates to the bare basePath, with no arguments filled in.
 */
fun NavController.navigateTo(screen: NavRoute) {
    navigate(screen.basePath)
}

fun NavController.navigateWith(
    screen: NavRoute,
    args: NavOptionsBuilder.() -> Any?
) {
    navigate(screen.basePath) { args() }
}

/**
 * Attaches to the current entry only, and does nothing when there is none. The callback runs on
 * every ON_RESUME of that entry, so it can run more than once.
 */
fun NavController.observeBackStack(data: (SavedStateHandle) -> Unit) {
    val it = currentBackStackEntry
    if (it != null)
        it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) data(it.savedStateHandle)
        })
}

/**
 * Hands over the previous entry's handle before popping. The pop happens even when there is no
 * previous entry.
 */
fun NavController.consumeBackStack(onResult: (SavedStateHandle) -> Unit) {
    val publicCacheRoute = previousBackStackEntry
    if (publicCacheRoute != null) {
        val result = publicCacheRoute.savedStateHandle
        onResult.invoke(result)
    }
    popBackStack()
}
