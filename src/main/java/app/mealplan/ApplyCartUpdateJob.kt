package app.mealplan

import api.input.PageLocation

/**
 * Runs the cart item request and collects its events.
 */
suspend fun applyCartUpdateJob(
    viewModel: MenuViewModel,
    pageLocation: PageLocation,
    itemId: String,
    quantity: Int
) {
    // Calls deleteCartItem with the given quantity. Each event goes to CartEventCollector.
    viewModel.cartRepository.deleteCartItem(
        pageLocation = pageLocation,
        menuItemId = itemId,
        quantity = quantity
    ).collect(CartEventCollector(viewModel, 10))
}
