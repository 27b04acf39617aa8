package app.ui5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state.composableValue
import app.state.invokeComposable

private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/** Navigation Compose's rememberNavController in the compiled form R8 named S6_2.c (navigators, composer). */
object S6_2 {
    @JvmStatic
    fun c(navigators: Array<out Navigator<*>>, composer: Composer): NavHostController =
        composableValue(composer) { rememberNavController(*navigators) }
}

/**
 * Navigation Compose's NavHost in the compiled form R8 named U6_2.c (no route, no size transform): bit 3
 * of [defaults] leaves the content alignment at TopStart; the transitions come as function objects.
 */
object U6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        navController: NavHostController, startDestination: String, modifier: Modifier, contentAlignment: Alignment?,
        enterTransition: Function1<Any?, Any?>, exitTransition: Function1<Any?, Any?>,
        popEnterTransition: Function1<Any?, Any?>, popExitTransition: Function1<Any?, Any?>,
        builder: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        NavHost(
            navController, startDestination, modifier,
            if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
            null,
            enterTransition as Transition<EnterTransition>,
            exitTransition as Transition<ExitTransition>,
            popEnterTransition as Transition<EnterTransition>,
            popExitTransition as Transition<ExitTransition>,
            builder = builder as NavGraphBuilder.() -> Unit,
        )
    }
}
