/*
 * Queries the user's debt order list on an Apollo client tagged with PageLocation.UNKNOWN__
 * through RequestHelpers.withPageLocation, turns each response into a UiState with asUiState and
 * collects them with ActionHandler. SollaViaViewModel runs it only for a logged-in session.
 */
package sollavia

import app.order3.UserDebtOrderUIListV1Query

import app.cart.detail.RequestHelpers

import api.input.PageLocation

import app.auth4.asUiState

import pickup.PickupStateMapper

import app.account.ActionHandler

class SollaViaLoader(private val viewModel: SollaViaViewModel) {
    suspend fun load() {
        RequestHelpers.withPageLocation(viewModel.apolloClientHolder.apolloClient, PageLocation.UNKNOWN__)
            .query(UserDebtOrderUIListV1Query())
            .toFlow()
            .asUiState(PickupStateMapper(1))
            .collect(ActionHandler(viewModel, 11))
    }
}
