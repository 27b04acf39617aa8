package notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost

/** The notes page's state (ComposeRouteInvoker 7). */
class NoteState

/** The notes page in the compiled form the route switch calls (ComposeRouteInvoker 7): a plain page. */
object NoteScreens {
    fun NoteScreen(host: ScreenHost, state: NoteState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
