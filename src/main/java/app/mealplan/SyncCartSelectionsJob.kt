/*
 * Sends one mutation that marks the given cart item numbers as selected or unselected. The cart
 * basics come from the repository's cart state and restaurant id. The page location comes from the
 * current entry type. The result is mapped through UiStateMapper and collected by
 * DiningStateCollector.
 */
package app.mealplan

import api.input.UpdateCartItemSelectedV1Input
import api.input.UpdateCartItemsSelectedStateInput
import app.cart.detail.MenuMapper
import app.cart2.UiStateMapper
import app.flow.asRetryingFlow
import app.order3.UpdateCartItemsSelectedStateMutation
import app.settings.DeviceInfo

/**
 * Synchronizes the selection state of cart items.
 */
suspend fun syncCartSelectionsJob(
    viewModel: MenuViewModel,
    validCartItems: List<String>,
    invalidCartItems: List<String>,
    forceReload: Boolean
) {
    val cartRepository = viewModel.cartRepository
    val pageLocation = DeviceInfo.toMerchantPageType(viewModel.getEntryType())

    val cartBasic = MenuMapper.toCartBasicInput(
        cartRepository.getCartState(),
        cartRepository.getRestaurantId()
    )

    // Valid numbers come first and are marked selected, then invalid ones are marked unselected.
    // For example, valid [a] and invalid [b, c] give a:true, b:false, c:false.
    val itemsSelectedState = buildList {
        addAll(validCartItems.map { UpdateCartItemSelectedV1Input(cartItemNo = it, selected = true) })
        addAll(invalidCartItems.map { UpdateCartItemSelectedV1Input(cartItemNo = it, selected = false) })
    }

    val input = UpdateCartItemsSelectedStateInput(cartBasic = cartBasic, items = itemsSelectedState)
    val mutation = UpdateCartItemsSelectedStateMutation(input)

    // The collector gets the same lists and forceReload, so it can act on which items were sent in
    // each state.
    cartRepository.apolloClient.withPageLocation(pageLocation)
        .mutation(mutation)
        .toFlow()
        .asRetryingFlow(mapper = UiStateMapper(cartRepository))
        .collect(DiningStateCollector(viewModel, forceReload, validCartItems, invalidCartItems))
}
