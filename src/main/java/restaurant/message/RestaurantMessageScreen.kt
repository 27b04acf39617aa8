/*
 * Shows a restaurant message. RestaurantMessageScreen takes the name and message from its view
 * model and builds a back action, then passes all three to MessageContent. MessageContent lays
 * them out in a Scaffold, with the name in the top bar. The extra overload lets the nav graph's
 * screen lambda reach this screen through invokeComposable.
 */
package restaurant.message

import androidx.navigation.NavHostController as Navigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui5.TitleText
import app.cafeteria.createBackAction
import survey.SurveyContentLambda
import androidx.compose.material.Scaffold as DropdownMenuComposable
import android.app.Activity

@Composable
fun RestaurantMessageScreen(
    navigator: Navigator,
    viewModel: RestaurantMessageViewModel = hiltViewModel(),
) {
    // The screen must be composed in an Activity context, since this cast has no fallback.
    val activity = LocalContext.current as Activity
    val restaurantName = viewModel.restaurantName
    val message = viewModel.message
    // Keyed on navigator and activity, so the back action is rebuilt only when one of them
    // changes.
    val onBack = remember(navigator, activity) { createBackAction(navigator, activity) }

    MessageContent(
        restaurantName = restaurantName,
        message = message,
        onBack = onBack
    )
}

@Composable
fun MessageContent(
    restaurantName: String,
    message: String,
    onBack: () -> Unit,
) {
    DropdownMenuComposable(
        topBar = { TitleText(title = restaurantName, onBack = onBack) }
    ) {
        SurveyContentLambda(title = message)
    }
}

/** [RestaurantMessageScreen] in the compiled form the nav graph's screen lambda calls it; a null view model is the default one. */
fun RestaurantMessageScreen(navigator: Navigator, viewModel: RestaurantMessageViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        // A null view model uses the default parameter, so hiltViewModel() supplies it.
        if (viewModel == null) RestaurantMessageScreen(navigator) else RestaurantMessageScreen(navigator, viewModel)
    }
