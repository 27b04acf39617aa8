package app.cart.detail

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.coroutine.LoginClientReducer
import app.state.invokeComposable

/** The client unbind page in the compiled form the screen switch calls (switchmap DispatchLambda 20). */
object UnionScreens {
    fun Screen(navigator: NavHostController, viewModel: LoginClientReducer, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.coroutine.LoginClientUnBindPage(navigator, viewModel) }
}
