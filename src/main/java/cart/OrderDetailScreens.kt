package cart

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.frozenaccount.FrozenAccountPage
import app.state.invokeComposable

/**
 * The frozen account page (FrozenAccountPage) in the compiled form that
 * app.navigation3.ScreenDispatcher calls: app.frozenaccount.FrozenAccountPage.
 */
object OrderDetailScreens {
    fun show(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { FrozenAccountPage(navController) }
}
