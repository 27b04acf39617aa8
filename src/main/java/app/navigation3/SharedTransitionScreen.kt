/*
 * Hosts the navigation graph. invoke is the composable body run with a SharedTransitionScope; it
 * remembers four fixed transition lambdas and a LoginNavGraph builder, then calls NavHost with
 * them. The builder is replaced only when navController, startDestinationState, the scope,
 * allowClose or either offset changes. The scroll holders are captured at that point and kept
 * until the next rebuild.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.state.invokeComposable
import app.navigation3.AnyMutableState as MutableState

class SharedTransitionScreen(
    val modifier: Modifier,
    val navController: NavHostController,
    val startDestinationState: State<String>,
    val allowClose: Boolean,
    val startOffset: Long,
    val endOffset: Long,
    val titleState: State<String>,
    val scrollStateA: MutableState,
    val scrollStateB: MutableState,
    val scrollStateC: MutableState,
    val scrollStateD: MutableState
) : Function3<SharedTransitionScope, Composer, Int, Unit> {

    override fun invoke(innerPadding: SharedTransitionScope, composer: Composer, changed: Int) {
        var changed1 = changed
        // When bits 0x6 are clear, the caller has not said whether the scope changed, so the
        // composer compares it itself and adds 0x4 for changed or 0x2 for same.
        if (changed1 and 0x6 == 0) {
            changed1 = changed1 or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // Example: changed = 0 with an unchanged scope gives changed1 = 0x2. Since 0x2 and 0x13
        // gives 0x2, not 0x12, the body still runs.
        if (composer.shouldExecute(changed1 and 0x13 != 0x12, changed1 and 0x1)) {
            val fillModifier = modifier.fillMaxSize()
            // True only when the scope was reported as changed (0x4), which forces a new builder
            // below.
            val scopeChanged = changed1 and 0xe == 0x4
            // The host fills the screen. (A scope-keyed modifier of the compiled form, N0.a_2.a with
            // f1.y_2 over a lambda of the scope, is not identified and not applied.)
            val hostModifier = fillModifier
            // Reading the State here subscribes this body, so a new titleState value recomposes it
            // and passes NavHost a new startDestination.
            val startDestination = titleState.value

            // The four remembered slots are read in the same order on every run. Each is filled
            // once, so NavHost gets the same transition instances across recompositions.
            var enterTransition = composer.rememberedValue()
            if (enterTransition == Composer.Empty) {
                enterTransition = NavBuilderLambda(17)
                composer.updateRememberedValue(enterTransition)
            }
            var exitTransition = composer.rememberedValue()
            if (exitTransition == Composer.Empty) {
                exitTransition = NavBuilderLambda(18)
                composer.updateRememberedValue(exitTransition)
            }
            var popEnterTransition = composer.rememberedValue()
            if (popEnterTransition == Composer.Empty) {
                popEnterTransition = NavBuilderLambda(19)
                composer.updateRememberedValue(popEnterTransition)
            }
            var popExitTransition = composer.rememberedValue()
            if (popExitTransition == Composer.Empty) {
                popExitTransition = NavBuilderLambda(20)
                composer.updateRememberedValue(popExitTransition)
            }

            // the graph builder is rebuilt when any of its keyed captures change
            val invalid = composer.changedInstance(navController) or
                // The non-short-circuit or keeps every changed call running, because each call
                // reads and updates its own slot. With ||, an earlier true key would skip the
                // later slots and misalign them.
                composer.changed(startDestinationState) or
                scopeChanged or
                composer.changed(allowClose) or
                composer.changed(startOffset) or
                composer.changed(endOffset)
            var graphBuilder = composer.rememberedValue()
            if (invalid || graphBuilder == Composer.Empty) {
                val loginNavGraph = LoginNavGraph(
                    navController,
                    innerPadding,
                    allowClose,
                    startDestinationState,
                    scrollStateA,
                    startOffset,
                    scrollStateB,
                    scrollStateC,
                    endOffset,
                    scrollStateD
                )
                // The new instance replaces the remembered one, so later runs reuse it until a key
                // changes.
                composer.updateRememberedValue(loginNavGraph)
                graphBuilder = loginNavGraph
            }

            // Each cast requires the remembered object to be of NavHost's parameter type, or a
            // ClassCastException is thrown at this call.
            invokeComposable(composer, 0) { NavHost(
                navController,
                startDestination,
                hostModifier,
                enterTransition = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = graphBuilder as NavGraphBuilder.() -> Unit
            ) }
        } else {
            // Skipping leaves the previous NavHost composition in place.
            composer.skipToGroupEnd()
        }
    }
}
