/*
 * Loads the cart for the page type derived from the view model's entry type. Each emitted state
 * goes to a CartMessageHandler that receives this loader's flags and callback.
 */
package app.mealplan

import app.settings.DeviceInfo

class CartLoader(
    private val viewModel: MenuViewModel,
    private val restoreMode: Boolean,
    private val reload: Boolean,
    private val loadByMenu: Boolean,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val cartFlow =
            viewModel.cartManager
                .loadCart(DeviceInfo.toMerchantPageType(viewModel.getEntryType()))
        cartFlow.collect(CartMessageHandler(viewModel, restoreMode, reload, loadByMenu, onDone))
    }
}
