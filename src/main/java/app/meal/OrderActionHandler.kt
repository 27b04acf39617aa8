/*
 * Handles an order action for a string order value. It records a page event for the home page
 * location with takeaway order type through the navigation controller, then sends a PayEvent
 * carrying true and that value to the calendar view model.
 */
package app.meal

import api.input.OrderType
import api.input.PageLocation
import androidx.navigation.NavHostController as Navigator
import analytics.trackPageEvent

class OrderActionHandler(
    val tracker:Navigator,
    val viewModel: CalendarViewModel,
    val kind: Int
): (String) -> Unit {
    override fun invoke(p1: String) {
        // Every kind takes the same steps, so kind does not change the result.
        when (kind) {
            0 -> {
                trackPageEvent(
                    tracker,
                    PageLocation.Lorrara_Home,
                    OrderType.Takeaway,
                    p1
                )
                viewModel.sendEvent(
                    PayEvent(
                        true,
                        p1
                    )
                )
            }
            else -> {
                trackPageEvent(
                    tracker,
                    PageLocation.Lorrara_Home,
                    OrderType.Takeaway,
                    p1
                )
                viewModel.sendEvent(
                    PayEvent(
                        true,
                        p1
                    )
                )
            }
        }
    }
}
