package navigation

import app.navigation3.PayPage
import app.navigation3.routeOf

/** The screens of the pay code host, each with the route it registers under. */
sealed class Screen(val route: String) {
    /** The pay code page (the app's pay route). */
    data object BrivoRa : Screen(routeOf(PayPage.page))
}
