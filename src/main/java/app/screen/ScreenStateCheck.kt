package app.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.navigation3.OrderPickup
import app.navigation3.SurveyPage
import app.navigation3.NavRouteUtilsKt.buildRoute

/**
 * Kind 0 clears the three states; any other kind tells whether the order pickup
 * or survey screen is on top and still needs handling.
 */
class ScreenStateCheck(
    val ordering: MutableState<Any?>,
    val firstOrderNavigation: MutableState<Any?>,
    val exportPersonalInformation: MutableState<Any?>,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Sets ordering to false and both flags to empty strings. Returns Unit, not a Boolean.
            0 -> {
                ordering.value = false
                firstOrderNavigation.value = ""
                exportPersonalInformation.value = ""
                return Unit
            }

            else -> {
                // Expects ordering to hold a back stack entry or null, and both flags to hold
                // Booleans. Short-circuiting means a flag is only cast when it is reached.
                val entry = ordering.value as NavBackStackEntry?
                return (entry?.destination?.route == buildRoute(OrderPickup.INSTANCE) && firstOrderNavigation.value as Boolean) ||
                        (ordering.value as NavBackStackEntry?)?.destination?.route == buildRoute(SurveyPage.route) ||
                        exportPersonalInformation.value as Boolean
            }
        }
    }
}
