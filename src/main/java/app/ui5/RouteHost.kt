/*
 * Wraps navigation-compose's NavHost for the balance screen, filling any null transition before
 * the call. A null enter or exit becomes a 700 ms fade, and a null pop transition reuses the enter
 * or exit chosen for this call.
 */
package app.ui5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** navigation-compose's NavHost as the balance screen calls it: a null takes NavHost's default (a 700 ms fade). */
@Composable
fun RouteHost(
    navController: NavHostController, startDestination: String, modifier: Modifier, route: String?,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    builder: NavGraphBuilder.() -> Unit,
) {
    // tween(700) runs each fade for 700 ms with tween's default easing.
    val enter = enterTransition ?: { fadeIn(animationSpec = tween(700)) }
    val exit = exitTransition ?: { fadeOut(animationSpec = tween(700)) }
    // The pop transitions fall back to enter and exit after those have been resolved. So a custom
    // enter with a null pop enter also plays the custom enter on back navigation, and four nulls
    // give fades in both directions.
    NavHost(
        navController, startDestination, modifier, route = route, enterTransition = enter, exitTransition = exit,
        popEnterTransition = popEnterTransition ?: enter, popExitTransition = popExitTransition ?: exit, builder = builder,
    )
}
