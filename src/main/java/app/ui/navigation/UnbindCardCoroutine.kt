/*
 * Collects repository.unbindCard's retrying flow through branch 1 of CardManagerCollector, so an
 * error or a result also sets an effect.
 */
package app.ui.navigation

import pickup.PickupStateMapper

import app.auth4.asRetryingFlow

class UnbindCardCoroutine(private val viewModel: CardManagerViewModel, private val cardId: String, private val cardType: String) {
    suspend fun run() {
        viewModel.repository.unbindCard(cardId, cardType)
            .asRetryingFlow(false, PickupStateMapper(7), 3)
            .collect(CardManagerCollector(viewModel, 1))
    }
}
