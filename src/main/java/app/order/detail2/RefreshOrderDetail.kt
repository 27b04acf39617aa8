/*
 * Sends the cancel-and-put-back-cart mutation for the order, with the order type as query
 * strategy, and watches its states through collectUiState. Only a loaded result acts on them: it
 * reloads the order, passing the forceRefresh value given at construction as pullRefresh. Errors
 * and Pending are dropped without any effect.
 */
package app.order.detail2

import api.input.CancelUserOrderAndPutBackCartV1Input
import api.input.PageLocation
import app.auth4.LoadedResultState
import app.auth4.Pending
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.cart.detail.withPageLocation
import app.order3.CancelUserOrderAndPutBackCartV1Mutation
import app.uistate.collectUiState

class RefreshOrderDetail(
    private val viewModel: OrderDetailViewModel,
    private val forceRefresh: Boolean,
) {

    suspend operator fun invoke() {

        viewModel.apply {

            // Inside apply, this is the view model, so viewState receives the same instance held
            // in the field.
            val collector: (UiState) -> Unit = { value -> viewState(value, this) }

            apolloClients.apolloClient.withPageLocation(PageLocation.Lorrara_Order_Detail)
                .mutation(
                    CancelUserOrderAndPutBackCartV1Mutation(
                        CancelUserOrderAndPutBackCartV1Input(
                            orderNo = orderNo,
                            orderQueryStrategy = orderType
                        )
                    )
                )
                .toFlow()
                .asRetryingFlow(false) { it }
                .collectUiState(this, collector)
        }
    }

    private fun viewState(value: UiState, viewModel: OrderDetailViewModel) {

        when (value) {
            is UiError -> {

            }

            Pending -> {

            }

            is LoadedResultState -> {
                viewModel.processOrder(pullRefresh = forceRefresh)
            }
        }
    }
}
