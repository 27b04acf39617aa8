/*
 * Sends a GenNewTokenMutation through the view model's Apollo client, maps each emitted result
 * with mapper kind 0, and reduces every resulting UI state into a new PickupState.
 */
package pickup

import app.model4.GenNewTokenMutation
import app.auth4.UiState
import app.auth4.asUiState as asUIState

class PickupLoader(private val viewModel: PickupViewModel) {
    suspend fun load() {
        viewModel.repository.apolloClient
            .mutation(GenNewTokenMutation())
            .toFlow()
            .asUIState(mapper = PickupStateMapper(0))
            .collect { uiState ->
                viewModel.reduce { PickupState(uiState as UiState) }
            }
    }
}
