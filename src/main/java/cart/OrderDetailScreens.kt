package cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.state.invokeComposable
import app.ui4.ComposeComponents

/**
 * The frozen account page (FrozenAccountPage) in the compiled form that
 * app.navigation3.ScreenDispatcher calls; the tree does not hold its content: a page with a back arrow.
 */
object OrderDetailScreens {
    fun show(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = { navController.popBackStack() }) }
        }
}
