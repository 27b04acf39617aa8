package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import app.state.composableAs
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T?

/**
 * Builds the route pattern with placeholders. For example, basePath "a", pathParams [id] and
 * queryParams [x, y] give "a/{id}?x={x}&y={y}". It throws when both lists are empty.
 */
fun NavRoute.build(): String {
    val queryParams = queryParams
    val pathParams = pathParams
    if (pathParams.isEmpty() && queryParams.isEmpty())
        throw RuntimeException(javaClass.name + ":无参数请直接使用 route 字段, 此方法仅用于composable方法")
    // Path segments come first and query parameters after them, matching URL order.
    var r = basePath
    pathParams.forEach {
        r = "$r/{$it}"
    }
    queryParams.forEachIndexed { index, s ->
        val left = if (index == 0) "?" else "&"
        r = "$r$left$s={$s}"
    }
    return r
}

/**
 * The route a destination registers: basePath for a screen without arguments, otherwise the
 * pattern with a placeholder for each argument (NavRoute.build()).
 */
fun routeOf(screen: NavRoute): String =
    if (screen.pathParams.isEmpty() && screen.queryParams.isEmpty()) screen.basePath else screen.build()

/**
 * Registers screen under routeOf(screen); the transitions come as the code's Function1 classes
 * (null leaves the host's), the pop transitions default to the enter and exit ones.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composableRoute(
    screen: NavRoute,
    enterTransition: Function1<*, *>? = null,
    exitTransition: Function1<*, *>? = null,
    popEnterTransition: Function1<*, *>? = enterTransition,
    popExitTransition: Function1<*, *>? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = routeOf(screen),
        enterTransition = enterTransition as Transition<EnterTransition>?,
        exitTransition = exitTransition as Transition<ExitTransition>?,
        popEnterTransition = popEnterTransition as Transition<EnterTransition>?,
        popExitTransition = popExitTransition as Transition<ExitTransition>?,
        content = content
    )
}

/** The colour setter in the extension form the sheet effects call on their untyped states. */
@Suppress("UNCHECKED_CAST")
fun MutableState<Any?>.setColor(color: Long) = NavRouteUtilsKt.setColor(this as MutableState<Color>, color)

/** The flag and colour setters in the form the sheets' DisposableEffectLambda calls them on its untyped states. */
@Suppress("UNCHECKED_CAST")
fun setFlag(state: MutableState<Any?>, value: Boolean) = NavRouteUtilsKt.setFlag(state as MutableState<Boolean>, value)

@JvmName("setColorOf")
fun setColor(state: MutableState<Any?>, color: Long) = state.setColor(color)

/**
 * The route helpers under the class name that the code in compiled form calls (Java, and Kotlin
 * that passes ComposableLambda instances as content).
 */
@Suppress("UNCHECKED_CAST")
object NavRouteUtilsKt {
    @JvmStatic fun buildRoute(screen: NavRoute): String = routeOf(screen)

    @JvmStatic fun navigateTo(navController: NavController, screen: NavRoute) {
        navController.navigate(screen.basePath)
    }

    @JvmStatic fun navigateWith(navController: NavController, screen: NavRoute, args: Function1<NavOptionsBuilder, Any?>) {
        navController.navigate(screen.basePath) { args(this) }
    }

    /** Hands the previous entry's handle to onResult (when there is one), then pops. */
    @JvmStatic fun consumeBackStack(navController: NavController, onResult: Function1<androidx.lifecycle.SavedStateHandle, Unit>) {
        navController.previousBackStackEntry?.savedStateHandle?.let(onResult)
        navController.popBackStack()
    }

    /** The setter of a `var flag by mutableStateOf(false)` state. */
    @JvmStatic fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The setter of a `var color by mutableStateOf(Color.Unspecified)` state; color is packed. */
    @JvmStatic fun setColor(state: MutableState<Color>, color: Long) {
        state.value = Color(color.toULong())
    }

    @JvmStatic fun composableRoute(
        builder: NavGraphBuilder,
        screen: NavRoute,
        enterTransition: Function1<*, *>? = null,
        exitTransition: Function1<*, *>? = null,
        popEnterTransition: Function1<*, *>? = enterTransition,
        popExitTransition: Function1<*, *>? = exitTransition,
        content: Any
    ) = builder.composableRoute(
        screen, enterTransition, exitTransition, popEnterTransition, popExitTransition,
        content.composableAs<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
    )

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @JvmStatic fun bottomSheetRoute(builder: NavGraphBuilder, screen: NavRoute, content: Any) {
        builder.bottomSheet(
            route = routeOf(screen),
            content = content.composableAs<@Composable ColumnScope.(NavBackStackEntry) -> Unit>()
        )
    }
}
