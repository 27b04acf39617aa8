package app.cart.detail

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The meal group page in the compiled form app.navigation3.ScreenDispatcher calls; the second argument is always null (the screen takes its own view model). */
fun MealGroupScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { MealGroupScreen(navController) }
