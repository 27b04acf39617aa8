/*
 * Each of four static entry points hands its composer and changed flags to invokeComposable, which
 * draws the same bare page: a full-size column holding only a top bar. None of them reads its
 * model or host. The first sends back presses to its onBack argument; the other three pop the
 * navigator's back stack.
 */
package app.balance3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.state.invokeComposable
import app.ui4.ComposeComponents
import balance.AccountPageModel
import balance.AccountScreenModel
import balance.BalanceListModel
import balance.BalanceScreenModel
import host.ScreenHost

/** The balance and account pages of the balance routes (ScreenLambda cases 2-5), plain pages in compiled form. */
object BalanceScreens {
    /**
     * Back runs onBack and drops whatever it returns, so any caller-supplied back action fits.
     */
    @JvmStatic
    fun balanceListScreen(model: BalanceListModel, onBack: () -> Any?, navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { PlainPage { onBack() } }

    @JvmStatic
    fun accountScreen(model: AccountScreenModel, host: ScreenHost, navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { PlainPage { navigator.popBackStack() } }

    @JvmStatic
    fun accountPage(model: AccountPageModel, host: ScreenHost, navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { PlainPage { navigator.popBackStack() } }

    @JvmStatic
    fun balanceScreen(model: BalanceScreenModel, host: ScreenHost, navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { PlainPage { navigator.popBackStack() } }

    /**
     * No title is passed to TopBar, so it shows its default.
     */
    @Composable
    private fun PlainPage(onBack: () -> Unit) {
        Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = onBack) }
    }
}
