package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost
import orders.OrderState

/** The order page in the compiled form the route switch calls (ComposeRouteInvoker 8): a plain page. */
object OrderScreens {
    fun OrderScreen(host: ScreenHost, state: OrderState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
