package pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import menu.MenuState
import paging.PageState

/** The menu page in the compiled form the route switch calls (ComposeRouteInvoker 28): a plain page. */
object PageScreens {
    fun PageScreen(pageState: PageState, menuState: MenuState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
