package app.navgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation3.WebViewPage
import app.navigation3.WebViewPageScreen
import app.navigation3.addSplashRoute
import app.navigation3.routeOf

/**
 * The destinations of the About host (kind 9): the About page and its regulation page (addSplashRoute), and the web
 * view page (WebViewPage.route, as the home graph registers it) that their links open.
 */
class NavGraphBuilderLambda(private val navController: NavHostController, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.addSplashRoute(navController)
        builder.composable(route = routeOf(WebViewPage.route)) {
            WebViewPageScreen(navController)
        }
    }
}
