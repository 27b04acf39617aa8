package pickup

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The pickup screen for callers in compiled form (composer and changed flags passed by hand). */
object PickupScreenKt {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: PickupViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { PickupScreen(navigator, viewModel) }
}
