package app.cart.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.coroutine.LoginClientReducer
import app.state.invokeComposable

/** The client unbind page in the compiled form the screen switch calls (switchmap DispatchLambda 20): a plain page. */
object UnionScreens {
    fun Screen(navigator: NavHostController, viewModel: LoginClientReducer, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
