package app.components

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.cart.detail.MealGroupScreen
import app.qrpayment.TipsViewModel
import app.state.invokeComposable

/** The meal group tips screen for callers in compiled form (composer and changed flags passed by hand). */
object TipsScreens {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: TipsViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { MealGroupScreen(navigator, viewModel) }
}
