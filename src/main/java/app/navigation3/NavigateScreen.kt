package app.navigation3

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Opens [screen]'s route (as its destination registers it) with [builder]'s options (the app square's way to the meal tab). */
fun NavController.navigateScreen(screen: NavRoute, builder: NavOptionsBuilder.() -> Unit) = navigate(routeOf(screen), builder)
