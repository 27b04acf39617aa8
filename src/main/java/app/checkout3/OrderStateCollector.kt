/*
 * Applies results from the checkout loaders to OrderConfirmViewModel, choosing its handling by the
 * kind fixed at construction: OrderFlowLoader passes 0 and MealPlanLoader passes 1. Each value is
 * cast to UiState, so a value of any other type makes emit throw. For kinds 0 and 1, every outcome
 * clears isLoading through reduce, and an error also sets the load-failure errorText through
 * setState. Kind 2 and any other kind only report errors.
 */
package app.checkout3

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.successValue
import app.cart.detail.TextFormatUtils
import app.order.model.FillOrderData
import kotlinx.coroutines.flow.FlowCollector

class OrderStateCollector(
    private val viewModel: OrderConfirmViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as UiState<FillOrderData>
                val addressRepo = viewModel.addressRepository
                when (result) {
                    is LoadedResultState -> {
                        val data = result.successValue()
                        val remark = data.addressRemarkConfig
                        data.toString()
                        val cart = viewModel.cartRepository
                        val rootAddresses =
                            data.commonAddressList.filter {
                                it.addressSegmentList.isNotEmpty()
                            }
                        addressRepo.addressesState.value = rootAddresses
                        // The selection is computed from addressesState after it is assigned
                        // above, so these two lines must stay in this order.
                        addressRepo.selectedAddress.value = Hf.r_2.G(addressRepo.addressesState.value)
                        addressRepo.addressIdsState.value = data.addressList
                        addressRepo.hasNextPage.value = remark.isEnableRemark
                        addressRepo.searchText.value = remark.defaultRemark
                        addressRepo.isRefreshing.value = remark.isRequiredRemark
                        addressRepo.selectedAddresses.clear()
                        // This is read back from hasNextPage, which was just set from the remark
                        // config, so submitting follows isEnableRemark; moving this line above
                        // that assignment would read the previous value.
                        val remarkEnabled = addressRepo.hasNextPage.value!!
                        viewModel.submitting.value = remarkEnabled
                        val text = TextFormatUtils.blankToNull(data.remark)
                        val tw = data.tablewareType
                        viewModel.selectedAddress.value = tw
                        viewModel.orderRemark.value = text
                        viewModel.tablewareNeeded.value = true
                        viewModel.addressList.value = data.orderDeliveryAddress
                        val mealPlan = cart.getCartState().isMealPlan
                        // Only non-meal-plan carts get per-restaurant labels; for a meal plan,
                        // commonAddressList keeps whatever it held before.
                        if (!mealPlan) {
                            val groups = cart.groupCartByRestaurant()
                            // This yields one entry per restaurant group, in group order. A group
                            // whose restaurant is not found or has a null alphabet yields an empty
                            // string, so two groups with one unknown restaurant give two items,
                            // one of them empty.
                            val rsList = groups.map { g ->
                                val r = cart.findRestaurant(g.restaurantId)
                                var alpha = r?.alphabet
                                if (alpha == null) {
                                    alpha = ""
                                }
                                alpha
                            }
                            viewModel.commonAddressList.value = rsList
                        }
                        // isLoading is cleared only after all the fields above are written.
                        viewModel.reduce { state -> state.copy(isLoading = false) }
                    }

                    is UiError -> {
                        viewModel.reduce { state -> state.copy(isLoading = false) }
                        viewModel.setState { state -> state.copy(errorText = "加载失败，请稍后再试...") }
                    }

                    EmptyResultState -> {
                        viewModel.reduce { state -> state.copy(isLoading = false) }
                    }
                }
            }

            1 -> {
                val result = value as UiState<*>
                when (result) {
                    is LoadedResultState -> {
                        // Any loaded result, whatever its payload, marks a payment password as
                        // set.
                        viewModel.reduce { state -> state.copy(hasUserPaymentPasswordSet = true, isLoading = false) }
                    }

                    is UiError -> {
                        viewModel.reduce { state -> state.copy(isLoading = false) }
                        viewModel.setState { state -> state.copy(errorText = "加载失败，请稍后再试...") }
                    }

                    EmptyResultState -> {
                        viewModel.reduce { state -> state.copy(isLoading = false) }
                    }
                }
            }

            2 -> {
                val result3 = value as UiState<*>

                if (result3 is UiError) {
                    viewModel.setState { state -> state.copy(errorText = "加载失败，请稍后再试...") }
                }
            }

            else -> {
                val result2 = value as UiState<*>

                if (result2 is UiError) {
                    viewModel.setState { state -> state.copy(errorText = "加载失败，请稍后再试...") }
                }
            }
        }
    }
}
