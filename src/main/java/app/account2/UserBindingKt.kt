package app.account2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.di.BaseLayoutFragment
import app.state.invokeComposable

/** The user binding page in the compiled form the screen switch calls (switchmap DispatchLambda 15): a plain page. */
object UserBindingKt {
    fun Screen(navigator: NavHostController, host: BaseLayoutFragment, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
