package app.cardinput

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The card number input page for callers in compiled form (composer and changed flags passed by hand). */
object CardInputPages {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: InputCardNumberViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { CardInputScreens.CardInputScreen(navigator, viewModel) }
}
