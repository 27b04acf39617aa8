package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth4.UiState
import app.state.invokeComposable
import navigation.ScreenHost
import orders.OrderState

/** The order page in the compiled form the route switch calls (ComposeRouteInvoker 8): a plain page. */
object OrderScreens {
    fun OrderScreen(host: ScreenHost, state: OrderState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }

    /** The main screen's upgrade prompt and push permission check, in the compiled form MainContentLambda calls. */
    @JvmStatic
    fun UpgradePrompt(state: UiState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui6.UpgradePrompt(state) }

    @JvmStatic
    fun PushPermissionGate(state: UiState, onResult: (Boolean) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui6.PushPermissionGate(state, onResult) }
}
