package routes

import androidx.navigation.NavHostController

/** Opens a fixed route (kind 3: the sign-in graph, LoginNavGraph's "loginNav"). */
class RouteAction(val navigator: NavHostController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        navigator.navigate("loginNav")
        return Unit
    }
}
