package app.useraccount

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The account screen for callers in compiled form (composer and changed flags passed by hand). */
object AccountScreenKt {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: AccountViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AccountScreen(navigator, viewModel) }
}
