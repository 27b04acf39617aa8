/*
 * Suspends while collecting cartManager.loading through handler 0 of CartEventCollector.
 */
package app.mealplan

class CartFlowObserver(
    private val viewModel: MenuViewModel,
) {
    suspend fun run() {
        viewModel.cartManager.loading.collect(CartEventCollector(viewModel, 0))
    }
}
