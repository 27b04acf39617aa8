/*
 * Loads cart products for the given dish ids and for the page type derived from the entry type.
 * Each emitted state goes to a ScanStateHandler, built with forceSync, onDone and the fixed
 * argument 5.
 */
package app.mealplan

import app.scan.ScanStateHandler
import app.settings.DeviceInfo

class CartPriceSync(
    private val viewModel: MenuViewModel,
    private val dishIds: ArrayList<String>,
    private val forceSync: Boolean,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        viewModel.cartManager
            .loadCartProducts(
                DeviceInfo.toMerchantPageType(viewModel.getEntryType()),
                dishIds,
            ).collect(
                ScanStateHandler(
                    viewModel,
                    forceSync,
                    onDone,
                    5,
                ),
            )
    }
}
