package feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost

/** The feedback page's state (ComposeRouteInvoker 25). */
class FeedbackState

/** The feedback page in the compiled form the route switch calls (ComposeRouteInvoker 25): a plain page. */
object FeedbackScreens {
    fun FeedbackScreen(host: ScreenHost, state: FeedbackState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
