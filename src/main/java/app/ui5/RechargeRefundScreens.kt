/*
 * Hosts the recharge and refund flow as a navigation graph. It registers a dialog navigator on the
 * supplied controller. It then bundles the loader, view models and callbacks into one remembered
 * RouteAction and hands that to RouteHost, starting at the given page route, Home by default.
 */
package app.ui5

import app.frozenaccount.ActionLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bill.BillDetailViewModel
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import app.route.PageRoute
import routes.RouteAction
import androidx.navigation.compose.DialogNavigator as RouteState
import androidx.navigation.NavHostController

//region 充值退款页面
@Composable
fun RechargeRefundScreen(
    modifier: Modifier = Modifier,
    loader: PlainLoader,
    historyViewModel: HistoryViewModel,
    settingsViewModel: SettingsViewModel,
    detailViewModel: DetailViewModel,
    billDetailViewModel: BillDetailViewModel = viewModel(),
    finish: () -> Unit,
    rechargeAction: (Any?) -> Unit,
    refundAction: (Any?) -> Unit,
    navigator: NavHostController,
    pageRoute: PageRoute = PageRoute.Home
) {
    // remember keeps a single navigator instance, so each recomposition registers the same object
    // rather than a new one.
    remember {
        RouteState()
    }.also { state -> navigator.navigatorProvider.addNavigator(state) }
    // This is created on every recomposition and is both a key of the remember below and an
    // argument to RouteAction.
    val delinquent = ActionLambda(navigator, 8)
    val startRoute = pageRoute.route
    // RouteAction is rebuilt only when one of these inputs changes; otherwise the same instance is
    // reused.
    val onAction = remember(loader, finish, navigator, historyViewModel, rechargeAction, refundAction, delinquent, settingsViewModel, detailViewModel, billDetailViewModel) {
        RouteAction(loader, finish, navigator, historyViewModel, rechargeAction, refundAction, delinquent, settingsViewModel, detailViewModel, billDetailViewModel)
    }
    // The five nulls fill RouteHost's positional parameters between modifier and onAction.
    RouteHost(navigator, startRoute, modifier, null, null, null, null, null, onAction)
}

//endregion

const val DEFAULT_INDEX = 0
