package pay

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost

/** The pay page's state (ComposeRouteInvoker 5). */
class PayState

/** The pay page in the compiled form the route switch calls (ComposeRouteInvoker 5): a plain page. */
object PayScreens {
    fun PayScreen(host: ScreenHost, state: PayState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

/** The back icon's action of the route pages (kind 0, ComposeRouteInvoker 4): leaves the activity. */
class BackAction(private val kind: Int, private val host: ScreenHost, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
