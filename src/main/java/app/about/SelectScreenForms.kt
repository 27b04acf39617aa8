package app.about

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The language sheet ([SelectScreen]) in the compiled form the login graph's sheets (BottomSheetContent2 kind 0) call it. */
object SelectScreen {
    fun content(navigator: NavHostController, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SelectScreen(navigator) }
}
