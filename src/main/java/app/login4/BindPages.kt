package app.login4

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The account bind screen for callers in compiled form (composer and changed flags passed by hand). */
object BindPageKt {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: SessionViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { BindScreen(navigator, viewModel) }
}
