/*
 * Builds the pickup screen: it runs the shared permission screen effects, keeps four pieces of
 * screen-local state, and lays out a Scaffold whose top bar gets the navigator and whose body gets
 * the view model plus those state holders. navigateToPickup opens this screen's route.
 */
package pickup

import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController as Navigator
import routes.Routes
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables

@Composable
fun PickupScreen(navigator: Navigator, viewModel: PickupViewModel = hiltViewModel()) {
    PermissionComposables.ScreenEffects()
    // These are held with remember, so they survive recomposition but start over at their initial
    // values (false, null, true, false) whenever the screen re-enters composition; PickupContent
    // gets the holders themselves, so it can both read and write them.
    val digitChooserShownState = remember { mutableStateOf(false) }
    val selectedPremiumState = remember { mutableStateOf<Any?>(null) }
    val loadingState = remember { mutableStateOf(true) }
    val preparedState = remember { mutableStateOf(false) }

    Scaffold(
        modifier = ComposeComponents.withSoftShadow(d_2.d(d_2.a, PermissionComposables.getAvailableScreenHeight())),
        topBar = { PickupTopBar(navigator) },
    ) {
        PickupContent(
            viewModel,
            loadingState,
            preparedState,
            selectedPremiumState,
            digitChooserShownState
        )
    }
}

/**
 * The first map carries the route arguments; "orderNo" must be present because PickupViewModel
 * reads it back with requireStateString.
 */
fun Navigator.navigateToPickup(orderNo: String, disableCloseByScroll: Boolean) {
    navigate(
        Routes.orderPickup.build(
            mapOf("orderNo" to orderNo, "disableCloseByScroll" to disableCloseByScroll),
            emptyMap()
        )
    )
}
