package app.ui6

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

// Screens in the compiled form app.navigation3.ScreenContentLambda calls them: (navigator, view
// model, composer, changed[, defaults]); the view model is null there, that is the screen's default.

fun screenWithViewModel(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { screenWithViewModel(navigator) }
