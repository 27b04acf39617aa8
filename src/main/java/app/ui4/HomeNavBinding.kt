package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController

/** The home page's tab navigator, bound by the page; its tab content shows the tab pages in it. */
object HomeNavigation {
    var navController by mutableStateOf<NavHostController?>(null)
}

/** Binds the home page's tab navigator (its destinations are reported as [BindNavController] does) while the page shows. */
@Composable
fun BindHomeNavController(navController: NavHostController) {
    BindNavController(navController)
    DisposableEffect(navController) {
        HomeNavigation.navController = navController
        onDispose { if (HomeNavigation.navController === navController) HomeNavigation.navController = null }
    }
}
