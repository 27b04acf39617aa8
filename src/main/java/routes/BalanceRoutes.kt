package routes

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.balance3.BalanceScreens
import app.balance3.BillDetailScreen
import app.balance3.DetailScreen
import app.balance3.HistoryScreen
import app.balance3.PlainLoaderScreen
import app.balance3.SettingsScreen
import app.bill.BillDetailViewModel
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import app.route.PageRoute

/**
 * The balance activity's graph (RechargeRefundScreen's NavHost builder, under the name of the class it was merged into):
 * the cards list, a page per account type, whose card id is set on its view model before it shows, and a bill's page;
 * [back] leaves each but the list, which [finish]es.
 */
fun RouteAction(
    loader: PlainLoader, finish: () -> Unit, navigator: NavHostController, history: HistoryViewModel,
    recharge: (Any?) -> Unit, refund: (Any?) -> Unit, back: () -> Unit, settings: SettingsViewModel,
    detail: DetailViewModel, billDetail: BillDetailViewModel,
): NavGraphBuilder.() -> Unit = {
    composable(PageRoute.Home.route) { BalanceScreens.PlainLoaderScreen(loader, finish, navigator) }
    composable("${PageRoute.Balance.route}/{cardId}") {
        history.currentKey = it.arguments?.getString("cardId")
        BalanceScreens.HistoryScreen(history, back, navigator, recharge, refund)
    }
    composable("${PageRoute.Subsidy.route}/{cardId}") {
        settings.userId = it.arguments?.getString("cardId")
        BalanceScreens.SettingsScreen(settings, back, navigator)
    }
    composable("${PageRoute.MealPoint.route}/{cardId}") {
        detail.articleId = it.arguments?.getString("cardId")
        BalanceScreens.DetailScreen(detail, back, navigator)
    }
    composable("${PageRoute.BillDetail.route}?billId={billId}&accountType={accountType}") {
        billDetail.billId = it.arguments?.getString("billId")
        billDetail.accountType = it.arguments?.getString("accountType")
        BalanceScreens.BillDetailScreen(billDetail, back, navigator)
    }
}
