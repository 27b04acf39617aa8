package app.callbacks

import androidx.navigation.NavHostController

/**
 * The main graph's navigation callback (LoginNavGraph): kind 29 is the gift route's exit, the sorry-tips page's back
 * arrow and Ok, which leave the page for the one under it.
 */
class NavCallback(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
