package app.callbacks

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.navigation3.ReceiveEvviDorPage
import app.navigation3.routeOf

/**
 * The main graph's navigation callback (LoginNavGraph): kind 29 is the gift route's exit, the sorry-tips page's back
 * arrow and Ok, which leave the gift: the sorry page, and the gift page under it where a link taken in a new task left
 * it (it would check the link again); with nothing left under them, the home graph opens.
 */
class NavCallback(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack(routeOf(ReceiveEvviDorPage.page), true)) navController.popBackStack()
        if (navController.currentDestination == null || navController.currentDestination is NavGraph) navController.navigate("homeNav")
    }
}
