/*
 * A zero-argument action whose kind picks the target. Kind 0 registers CartActionHandler(9,
 * viewModel) through observeBackStack. Any other kind navigates to the Qualification path for
 * restaurantId, which is read each time it is invoked.
 */
package app.mealplan

import app.navigation3.observeBackStack
import app.binding.CartActionHandler
import app.navigation.Navigator
import app.navigation3.Qualification

class RouteNavigationAction(
    private val navController: Navigator,
    private val viewModel: MenuViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                navController.observeBackStack(CartActionHandler(9, viewModel))
            }

            else -> {
                navController.navigate(path = Qualification.toPath(id = viewModel.restaurantId))
            }
        }
    }
}
