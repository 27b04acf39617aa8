package dish

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost

/** The dish page's state (ComposeRouteInvoker 23). */
class DishState

/** The dish list page's state (ComposeRouteInvoker 24). */
class DishListState

/** The dish pages in the compiled form the route switch calls (ComposeRouteInvoker 23, 24): plain pages. */
object DishScreens {
    fun DishScreen(host: ScreenHost, state: DishState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }

    fun DishListScreen(host: ScreenHost, state: DishListState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
