package navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.navigation3.popBackStackIfPresent

/** Leaves the current page when there is one to go back to. */
fun popBackStackIfPresent(navigator: NavHostController) = navigator.popBackStackIfPresent()

/**
 * Leaves the gift page for the page its check opens (evvidor.ViewEffectCollector): the gift page goes, as back to it
 * would check its link again; where the link left nothing under it (a deep link replaces the stack), the home graph
 * comes under the new page.
 */
fun leaveGiftPage(navigator: NavHostController) {
    navigator.popBackStack()
    if (navigator.currentDestination == null || navigator.currentDestination is NavGraph) navigator.navigate("homeNav")
}
