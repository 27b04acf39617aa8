package app.ui4

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.checkout3.OrderConfirmViewModel
import app.state.invokeComposable
import app.ui6.OrderSummaryScreen

/** The order confirmation screen for callers in compiled form (composer and changed flags passed by hand). */
object BalanceComposables {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: OrderConfirmViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { OrderSummaryScreen(navigator, viewModel) }
}
