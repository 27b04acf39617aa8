package app.ui5

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

// Screens in the compiled form app.navigation3.ScreenContentLambda calls them: (navigator, view
// model, composer, changed[, defaults]); the view model is null there, that is the screen's default.

fun ComplianceRoute(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { ComplianceRoute(navigator) }

fun ScanScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { ScanScreen(navController = navigator) }

/** The e-mail page (EmailScreen, with its EmailViewModel). */
fun LoginScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { EmailScreen(navigator) }
