package app.login

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class ScreenNavigator(
    private val navigator: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * All kinds run the same code. scope must be a NavOptionsBuilder, or the cast throws.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // navigator.graph is evaluated on every call, not captured when the object is
                // constructed.
                (scope as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            }

            1 -> {
                (scope as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            }

            2 -> {
                (scope as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            }

            3 -> {
                (scope as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            }

            else -> {
                (scope as NavOptionsBuilder).popUpTo(navigator.graph.findStartDestination().id)
            }
        }
    }
}
