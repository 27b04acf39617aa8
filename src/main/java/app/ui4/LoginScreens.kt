package app.ui4

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.auth.session.LoginViewModel
import app.state.invokeComposable
import app.ui6.LoginScreen

/** The login screen for callers in compiled form (composer and changed flags passed by hand). */
object LoginScreens {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: LoginViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { LoginScreen(navigator, viewModel) }
}
