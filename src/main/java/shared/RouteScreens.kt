package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import compose.RouteState
import navigation.ScreenHost

/** The route page in the compiled form the route switch calls (ComposeRouteInvoker 0): a plain page. */
object RouteScreens {
    fun RouteScreen(host: ScreenHost, state: RouteState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
