/*
 * Sends the old and new password through the view model's api and feeds each UiState that comes
 * back to a UiStateCollector of kind 0, which updates the view model's state and effects.
 */
package app.modifypassword

import app.auth4.UiState
import app.auth4.asRetryingFlow
import kotlinx.coroutines.flow.Flow

class ChangePasswordAction(
    private val viewModel: PasswordViewModel,
    private val newPassword: String,
    private val oldPassword: String,
) {
    suspend fun invoke() {
        val api = viewModel.api
        // asRetryingFlow keeps each response's data. Collecting suspends until the flow completes.
        val flow: Flow<UiState> = api.changePassword(
            newPassword = newPassword,
            oldPassword = oldPassword,
        ).asRetryingFlow { it }
        flow.collect(
            UiStateCollector(0, viewModel)
        )
    }
}
