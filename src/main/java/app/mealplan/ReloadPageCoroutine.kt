/*
 * Sends the cart, grouped by restaurant, as an all-info update request through a page-tagged
 * client. Responses are mapped with mapper mode 1 and collected with collector mode 2.
 */
package app.mealplan

import app.auth4.asRetryingFlow
import app.cart.detail.MenuMapper
import app.cart.detail.RequestHelpers
import app.cart2.UiStateMapper
import app.settings.DeviceInfo
import kotlinx.coroutines.CoroutineScope

class ReloadPageCoroutine(
    private val viewModel: MenuViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val cartManager2 = viewModel.cartManager
        val responseFlow = asRetryingFlow(
            RequestHelpers.withPageLocation(
                cartManager2.apolloClient,
                DeviceInfo.toMerchantPageType(viewModel.entryType),
            )
                .query(
                    UpdateCartItemsAllInfoV1Mutation(
                        MenuMapper.input(cartManager2.cartState, cartManager2.groupCartByRestaurant())
                    )
                )
                .toFlow(),
            isLoading = false,
            transform = UiStateMapper(cartManager2, 1)
        )
        // forceRefresh goes to the collector unchanged, and run finishes only when this collect
        // call returns.
        responseFlow.collect(MealPlanEventCollector(viewModel, forceRefresh, 2))
    }
}
