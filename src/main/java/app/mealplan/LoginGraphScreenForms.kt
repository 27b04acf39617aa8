package app.mealplan

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The meal plan page in the compiled form app.navigation3.ScreenDispatcher calls; the second argument is always null (the screen takes its own view model). */
fun MealPlanScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) { MealPlanScreen(navController) }
