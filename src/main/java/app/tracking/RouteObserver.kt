package app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import com.lorrara.android.common.utils.LogUtils

/** Logs each destination [navController] goes to as a page view, and hands its route to [onRoute] when given. */
@Composable
fun RouteObserver(navController: NavController, onRoute: ((String) -> Unit)?) {
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val route = destination.route ?: return@OnDestinationChangedListener
            LogUtils.logPageView(route)
            onRoute?.invoke(route)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
