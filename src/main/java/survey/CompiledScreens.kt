package survey

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

// Screens in the compiled form app.navigation3.ScreenContentLambda calls them: (navigator, view
// model, composer, changed[, defaults]); the view model is null there, that is the screen's default.

/** The survey notice page (SurveyScreen). */
fun surveyComposable(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { SurveyScreen(navigator) }

fun DialogsScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { DialogsScreen(navigator) }
