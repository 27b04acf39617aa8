package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.order.model.RestaurantV1
import app.ui4.ComposeComponents

/** The restaurant page's names (RestaurantScreens.kt) for the menu view model's state. */

/** The restaurant of the page: the menu's header state (a loaded [RestaurantV1]). */
val MealRestaurantState.restaurant: UiState get() = headerStateV1

/** The page is shown: the menu loads unless its restaurant is already loaded. */
fun MenuViewModel.onScreenShown(state: MealRestaurantState) {
    if (state.restaurant !is LoadedResultState) loadInitialData()
}

/** The error panel's retry: the menu loads again. */
fun MenuViewModel.retry() = loadInitialData()

/** The page's title bar ([ComposeComponents.TopBar]): a back arrow calling [onBack] and the restaurant's name. */
@Composable
fun RestaurantHeader(restaurant: RestaurantV1, onBack: () -> Unit, modifier: Modifier?) =
    ComposeComponents.TopBar((modifier ?: Modifier).statusBarsPadding().padding(16.dp), restaurant.name, onBack)
