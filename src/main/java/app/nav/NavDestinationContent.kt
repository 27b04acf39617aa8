/*
 * Renders the content of one navigation destination, chosen by a fixed index passed at
 * construction, as a two-argument composable function object. Each branch hands the shared
 * NavHostController to one screen composable, so screens navigate through the same controller.
 * Only index 2 reads the second argument.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.IconAction
import app.route0.Route0Screen
import app.route1.Route1Screen
import app.route5.Route5Screen
import app.route9.Route9Screen
import app.route10.Route10Screen
import app.route12.Route12Screen
import app.route12.Route13Screen
import app.route19.Route19Screen
import app.route21.Route21Screen
import app.route23.Route23Screen
import app.route24.Route24Screen
import app.route27.Route27Screen
import app.route28.Route28Screen
import app.route29.Route29Screen
import app.ui5.Route14Screen
import app.ui5.Route15Screen
import app.ui5.Route16Screen
import app.ui5.Route25Screen
import app.ui5.Route26Screen
import app.ui5.Route3Screen
import app.ui5.Route4Screen
import app.ui5.Route7Screen
import app.ui5.Route8Screen
import app.ui6.Route17Screen
import app.ui6.Route18Screen
import app.ui7.Route11Screen
import app.ui7.Route20Screen

/**
 * Both values are set once and never change, so every invocation of one instance renders the same
 * branch; the first invoke parameter is never read.
 */
class NavDestinationContent(
    val navController: NavHostController,
    val index: Int
) : @Composable (Any, Any) -> Unit {

    // Each index is the content of one navigation destination; index 2 is a title bar action,
    // which receives the action's modifier as its argument.
    @Composable
    override fun invoke(scope: Any, argument: Any) {
        when (index) {
            0 -> Route0Screen(navController, null)
            1 -> Route1Screen(navController, null)
            // This branch needs the caller to pass a Modifier as the argument; any other type
            // makes the cast throw ClassCastException during composition.
            2 -> {
                // Tapping pops the top entry off the controller's back stack; the Boolean result
                // of popBackStack is discarded, so nothing happens visibly when the stack cannot
                // be popped.
                IconAction(2131231269, argument as Modifier, onClick = { navController.popBackStack() })
            }
            3 -> Route3Screen(navController, null)
            4 -> Route4Screen(navController, null)
            5 -> Route5Screen(navController, null)
            6 -> {
                com.bumptech.glide.c_2.d(navController, null)
            }
            7 -> Route7Screen(navController, null)
            8 -> Route8Screen(navController, null)
            9 -> Route9Screen(navController, null)
            10 -> Route10Screen(navController, null)
            11 -> Route11Screen(navController, null)
            // Unlike its neighbours, this screen is called with the controller alone.
            12 -> Route12Screen(navController)
            13 -> Route13Screen(navController, null)
            14 -> Route14Screen(navController, null)
            15 -> Route15Screen(navController, null)
            16 -> Route16Screen(navController, null)
            17 -> Route17Screen(navController, null)
            18 -> Route18Screen(navController, null)
            19 -> Route19Screen(navController, null)
            20 -> Route20Screen(navController, null)
            21 -> Route21Screen(navController, null)
            22 -> android.support.v4.media.session.g_2.a(navController, null)
            23 -> Route23Screen(navController, null)
            24 -> Route24Screen(navController, null)
            25 -> Route25Screen(navController, null)
            26 -> Route26Screen(navController, null)
            27 -> Route27Screen(navController, null)
            28 -> Route28Screen(navController, null)
            else -> Route29Screen(navController, null)
        }
    }
}
