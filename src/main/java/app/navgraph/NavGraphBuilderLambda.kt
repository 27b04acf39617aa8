package app.navgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation3.addSplashRoute

/** The destinations of the About host (kind 9): the About page and its regulation page (addSplashRoute). */
class NavGraphBuilderLambda(private val navController: NavHostController, private val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.addSplashRoute(navController)
    }
}
