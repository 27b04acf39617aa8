package routes

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.balance3.BalanceScreens
import app.bill.BillDetailViewModel
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import app.route.PageRoute

/**
 * Opens a fixed route (kind 3: the sign-in graph, LoginNavGraph's "loginNav"); kind 10 is the balance activity's graph
 * (RechargeRefundScreen's NavHost), built by [invoke] with a builder.
 */
class RouteAction(val navigator: NavHostController, val kind: Int) : () -> Any?, (NavGraphBuilder) -> Any? {
    private var pages: BalancePages? = null

    /** The balance pages' graph: the cards list, a page per account type and a bill's page, [back] leaving each. */
    constructor(
        loader: PlainLoader, finish: () -> Unit, navigator: NavHostController, history: HistoryViewModel,
        recharge: (Any?) -> Unit, refund: (Any?) -> Unit, back: () -> Unit, settings: SettingsViewModel,
        detail: DetailViewModel, billDetail: BillDetailViewModel,
    ) : this(navigator, 10) {
        pages = BalancePages(loader, finish, history, recharge, refund, back, settings, detail, billDetail)
    }

    private class BalancePages(
        val loader: PlainLoader, val finish: () -> Unit, val history: HistoryViewModel, val recharge: (Any?) -> Unit,
        val refund: (Any?) -> Unit, val back: () -> Unit, val settings: SettingsViewModel, val detail: DetailViewModel,
        val billDetail: BillDetailViewModel,
    )

    override fun invoke(): Any? {
        navigator.navigate("loginNav")
        return Unit
    }

    /** The balance routes (PageRoute); an account page's card id is set on its view model before it shows. */
    override fun invoke(builder: NavGraphBuilder): Any? = with(pages!!) {
        builder.composable(PageRoute.Home.route) { BalanceScreens.PlainLoaderScreen(loader, finish, navigator) }
        builder.composable("${PageRoute.Balance.route}/{cardId}") {
            history.currentKey = it.arguments?.getString("cardId")
            BalanceScreens.HistoryScreen(history, back, navigator, recharge, refund)
        }
        builder.composable("${PageRoute.Subsidy.route}/{cardId}") {
            settings.userId = it.arguments?.getString("cardId")
            BalanceScreens.SettingsScreen(settings, back, navigator)
        }
        builder.composable("${PageRoute.MealPoint.route}/{cardId}") {
            detail.articleId = it.arguments?.getString("cardId")
            BalanceScreens.DetailScreen(detail, back, navigator)
        }
        builder.composable("${PageRoute.BillDetail.route}?billId={billId}&accountType={accountType}") {
            BalanceScreens.BillDetailScreen(billDetail, back, navigator)
        }
    }
}
