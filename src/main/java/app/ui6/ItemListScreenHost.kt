package app.ui6

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.delivery2.AddressViewModel
import app.state.invokeComposable

/** The address list screen for callers in compiled form (composer and changed flags passed by hand). */
object ItemListScreens {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: AddressViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { screenWithViewModel(navigator, viewModel) }
}
