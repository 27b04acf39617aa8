package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composableDestination

// The navigation builders in the untyped form of the route lambdas (AppNavLambda,
// TransitionProvider): one (Any?) -> Any? class sets an argument's type or returns a transition.

/** navArgument whose type is set by a route lambda. */
fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument = androidx.navigation.navArgument(name) { builder(this) }

/** composable() whose four transitions are route lambdas, each called with the transition scope. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    enterTransition: (Any?) -> Any?,
    exitTransition: (Any?) -> Any?,
    popEnterTransition: (Any?) -> Any?,
    popExitTransition: (Any?) -> Any?,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composableDestination(
    route, arguments,
    enterTransition = { enterTransition(this) as EnterTransition? },
    exitTransition = { exitTransition(this) as ExitTransition? },
    popEnterTransition = { popEnterTransition(this) as EnterTransition? },
    popExitTransition = { popExitTransition(this) as ExitTransition? },
    content = content,
)

/** composable() whose content is in compiled form (a ComposableLambda taking the scope and entry). */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: androidx.compose.runtime.internal.ComposableLambda,
) = composableDestination(route, arguments) { entry -> content.invoke(this, entry, androidx.compose.runtime.currentComposer, 1) }
