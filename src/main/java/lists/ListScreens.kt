package lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import navigation.ScreenHost
import shop.ShopItem

/** The list page's state (ComposeRouteInvoker 1). */
class ListState

/** A list header (ComposeRouteInvoker 2). */
class ListHeader

/** The detail page's state (ComposeRouteInvoker 3). */
class DetailState

/** The list pages in the compiled form the route switch calls (ComposeRouteInvoker 1, 2): plain pages. */
object ListScreens {
    fun ListScreen(host: ScreenHost, state: ListState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }

    fun HeaderScreen(header: ListHeader, item: ShopItem, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

/** The detail page in the compiled form the route switch calls (ComposeRouteInvoker 3): a plain page. */
object DetailScreens {
    fun DetailScreen(host: ScreenHost, state: DetailState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
