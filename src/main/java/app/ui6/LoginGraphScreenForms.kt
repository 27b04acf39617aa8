package app.ui6

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.state.invokeComposable

/*
 * The login graph's pages in the compiled form that app.navigation3.ScreenDispatcher calls them
 * (navigator, view model, composer, changed), under the names it gives them. The view model is
 * always null: each page takes its own.
 */

fun LoginScreen(navigator: NavController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { LoginScreen(navigator) }

fun CheckoutScreen(navController: NavController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { CheckoutScreen(navController) }

object FormScreen {
    fun renderForm(navController: NavHostController, innerPadding: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui6.renderForm(navController) }
}

object ForgetPasswordScreens {
    fun PasswordScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui6.PasswordScreen(navController) }
}
