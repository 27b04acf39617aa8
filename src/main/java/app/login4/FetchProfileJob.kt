/*
 * Fetches the client for the profile's bound user id and passes each emission to a
 * LoginFlowHandler of kind 3.
 */
package app.login4

import app.checkout3.LoginFlowHandler
import app.order.model.ClientMemberAccount

class FetchProfileJob(
    private val viewModel: SessionViewModel,
    private val profile: ClientMemberAccount,
) {
    suspend operator fun invoke() {
        // A null bindUserId is sent as an empty string, so the fetch still runs.
        viewModel.repository.fetchClient(profile.bindUserId ?: "")
            .collect(LoginFlowHandler(viewModel, profile, 3))
    }
}
