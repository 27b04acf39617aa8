/*
 * Loads the order-confirmation detail for the current cart and feeds each mapped result into
 * OrderStateCollector with kind 0, which fills the view model's address, remark and tableware
 * state. The request combines order info, built from the cart state and restaurant id, with the
 * cart's order number. It runs through the logout Apollo client tagged with the order-confirm page
 * location.
 */
package app.checkout3

import api.input.PageLocation
import api.input.UserOrderConfirmUIDetailV1Input
import app.auth4.mapApi
import app.cart.detail.MenuMapper
import app.cart.detail.RequestHelpers
import app.order3.UserOrderConfirmUIDetailV1Query
import app.order3.adaptChecked
import app.repo.StateMapper

class OrderFlowLoader(
    private val viewModel: OrderConfirmViewModel,
) {
    suspend fun load() {
        val cartRepo = viewModel.cartRepository
        val orderRepo = viewModel.orderApi
        val cartState = cartRepo.getCartState()
        val orderInfo = MenuMapper.toOrderInfo(cartState, cartRepo.getRestaurantId())
        val accessMode = viewModel.fillOrderEnabled

        val apolloClient = RequestHelpers.withPageLocation(orderRepo.logoutApolloClient, PageLocation.Lorrara_Order_Confirm)

        val orderNo = cartState.orderNo
        // A null order number takes F4.w_2 instead of being wrapped with F4.x.
        val orderNoForRequest = if (orderNo == null) F4.w_2 else F4.x(orderNo)
        val orderNoForQuery = UserOrderConfirmUIDetailV1Query(UserOrderConfirmUIDetailV1Input(orderInfo, orderNoForRequest))
        val raw = F4.d_2(orderNoForQuery)
        val checked = StateMapper(accessMode, 13)

        val collectedFlow = raw.adaptChecked(apolloClient, false, "<this>").mapApi(checked)
        collectedFlow.collect(
            OrderStateCollector(viewModel, 0)
        )
    }
}
