package app.useraccount

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The user account page in the compiled form app.navigation3.ScreenDispatcher calls; the second argument is always null (the page takes its own view model). */
fun AccountScreen(navigator: NavHostController, innerPadding: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { AccountScreen(navigator) }
