package app.login.tips

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The notification settings page in the compiled form app.navigation3.ScreenDispatcher calls; the second argument is always null (the screen takes its own view model). */
fun NotificationSettingsRoute(navController: NavHostController, innerPadding: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { NotificationSettingsRoute(navController) }
