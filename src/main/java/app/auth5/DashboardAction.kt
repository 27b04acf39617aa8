package app.auth5

import androidx.navigation.NavHostController

/** The dashboard summary card's two links (kinds 0 and 1): each opens the route it is handed. */
class DashboardAction(val navigator: NavHostController, val viewModel: DashboardViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        navigator.navigate(route as String)
        return Unit
    }
}
