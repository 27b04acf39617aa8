/*
 * Runs the card list query as a flow, wraps it with asRetryingFlow and collects it through branch
 * 0 of CardManagerCollector, suspending until the flow completes.
 */
package app.ui.navigation

import app.model4.CardListQuery

import pickup.PickupStateMapper

import app.auth4.asRetryingFlow

class LoadCardsCoroutine(private val viewModel: CardManagerViewModel) {
    suspend fun run() {
        viewModel.repository.apolloClient.query(CardListQuery())
            .toFlow()
            .asRetryingFlow(false, PickupStateMapper(8), 3)
            .collect(CardManagerCollector(viewModel, 0))
    }
}
