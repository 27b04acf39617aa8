// Not built: the compiled forms of ScreenContentLambda kinds 5, 8 and 16 (left-out/app/navigation3/ScreenContentLambda.kt;
// kind 6's is built), which nothing else calls. Moved verbatim from app/ui6/CompiledScreens.kt; see README "Left out".
package app.ui6

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

// Screens in the compiled form app.navigation3.ScreenContentLambda calls them: (navigator, view
// model, composer, changed[, defaults]); the view model is null there, that is the screen's default.

fun OrderScreen(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { OrderScreen(navigator) }

fun ScreenScaffold(navigator: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int): Unit =
    invokeComposable(composer, changed) { ScreenScaffold(navigator) }
