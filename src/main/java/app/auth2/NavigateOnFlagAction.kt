/*
 * Configures a NavOptionsBuilder for a navigation call: in every mode, when shouldNavigate is true
 * it pops the back stack up to the graph's start destination, which stays on the stack; when false
 * the options are left untouched.
 */
package app.auth2

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class NavigateOnFlagAction(
    val shouldNavigate: Boolean,
    val navController: NavController,
    val mode: Int
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (mode) {
            0 ->
                if (shouldNavigate) {
                    options.popUpTo(navController.graph.findStartDestination().id)
                }
            else ->
                if (shouldNavigate) {
                    options.popUpTo(navController.graph.findStartDestination().id)
                }
        }
    }
}
