package app.orders

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The orders screen for callers in compiled form (composer and changed flags passed by hand). */
object OrdersScreenKt {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: OrdersViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { OrdersScreen(navigator, viewModel) }
}
