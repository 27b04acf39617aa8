/*
 * Adapts the balance screen's compiled call into a Compose call of RechargeRefundScreen, run
 * through invokeComposable with the given composer and changed flags. Before handing on, it fills
 * each null argument with a default and casts the raw Function0 and Function1 values to Kotlin
 * lambda types. Whether billDetailViewModel is null decides which RechargeRefundScreen call is
 * made.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.bill.BillDetailViewModel
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import app.route.PageRoute
import app.state.invokeComposable

/** [RechargeRefundScreen] in the compiled form the balance screen calls it (a null stands for an argument not given). */
object CashierBaseScreen {
    /**
     * The casts to lambda types are checked at runtime only against the Function0 or Function1
     * interface, not against their parameter or result types, so they are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun RechargeRefundScreen(
        modifier: Modifier?, loader: PlainLoader, historyViewModel: HistoryViewModel, settingsViewModel: SettingsViewModel,
        detailViewModel: DetailViewModel, billDetailViewModel: BillDetailViewModel?, finish: Function0<*>,
        rechargeAction: Function1<*, *>, refundAction: Function1<*, *>, navigator: NavHostController, pageRoute: PageRoute?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        // A null view model picks the call that leaves it out, and the later arguments are passed
        // by name because that slot is skipped. In both branches a null modifier becomes Modifier
        // and a null pageRoute becomes PageRoute.Home.
        if (billDetailViewModel == null) {
            RechargeRefundScreen(
                modifier ?: Modifier, loader, historyViewModel, settingsViewModel, detailViewModel,
                finish = finish as () -> Unit, rechargeAction = rechargeAction as (Any?) -> Unit,
                refundAction = refundAction as (Any?) -> Unit, navigator = navigator, pageRoute = pageRoute ?: PageRoute.Home,
            )
        } else {
            // The same arguments by position, with the view model in sixth place.
            RechargeRefundScreen(
                modifier ?: Modifier, loader, historyViewModel, settingsViewModel, detailViewModel, billDetailViewModel,
                finish as () -> Unit, rechargeAction as (Any?) -> Unit, refundAction as (Any?) -> Unit, navigator,
                pageRoute ?: PageRoute.Home,
            )
        }
    }
}
