package plans

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost

/** The plans page's state (ComposeRouteInvoker 6). */
class PlanState

/** The plans page in the compiled form the route switch calls (ComposeRouteInvoker 6): a plain page. */
object PlanScreens {
    fun PlanScreen(host: ScreenHost, state: PlanState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
