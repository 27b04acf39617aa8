package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import app.state.invokeComposable
import io.sentry.android.navigation.SentryNavigationListener

/**
 * Reports the destinations of [navController] to Sentry (navigation breadcrumbs and transactions)
 * while this is in the composition, as a screen's navigation host binds its controller.
 */
@Composable
@JvmName("BindNavControllerComposable")
fun BindNavController(navController: NavController) {
    DisposableEffect(navController) {
        val listener = SentryNavigationListener()
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}

/** [BindNavController] in compiled form. */
fun BindNavController(navController: NavController, composer: Composer) =
    invokeComposable(composer, 0) { BindNavController(navController) }
