package app.ui4

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.event2.FeedbackViewModel
import app.event2.RatingScreen
import app.state.invokeComposable

/** The order rating screen for callers in compiled form (composer and changed flags passed by hand). */
object FeedbackScreens {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: FeedbackViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { RatingScreen(navigator, viewModel) }
}
