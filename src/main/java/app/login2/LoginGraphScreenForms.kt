package app.login2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/**
 * The phone select page in the compiled form that app.navigation3.ScreenDispatcher calls it; the
 * second argument is always null: the page takes its own view model.
 */
fun showAccountScreen(navController: NavHostController, innerPadding: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { showAccountScreen(navController) }
