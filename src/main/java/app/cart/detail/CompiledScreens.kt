package app.cart.detail

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

// Screens in the compiled form app.navigation3.ScreenContentLambda calls them: (navigator, view
// model, composer, changed[, defaults]); the view model is null there, that is the screen's default.

fun ScreenContent(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { ScreenContent(navigator) }

fun ProfileScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { ProfileScreen(navigator) }

/** The QR code page (ViewModelContent in QrCodeScreen.kt). */
fun QrCodeScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { ViewModelContent(navigator) }
