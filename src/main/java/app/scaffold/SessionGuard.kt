/*
 * Shows the content only after the session view model from Koin reports a valid session; until
 * then nothing is shown.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import app.navigation.RouteController
import app.session2.SessionViewModel
import org.koin.androidx.compose.koinViewModel

/** Shows [content] only while the user is logged in. */
@Composable
fun SessionGuard(controller: RouteController, content: @Composable () -> Unit) {
    val session: SessionViewModel = koinViewModel()
    // Starts false and is recomputed in a coroutine keyed on the session instance.
    val loggedIn by produceState(false, session) { value = session.isSessionValid() }
    if (loggedIn) content()
}
