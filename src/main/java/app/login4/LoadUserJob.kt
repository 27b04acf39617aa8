/*
 * Sends BindUserMutation through the repository's Apollo client, wraps the flow with
 * asRetryingFlow and hands each emission to an ActionHandler of kind 5.
 */
package app.login4

import app.auth4.asRetryingFlow
import app.auth.LoginUiStateMapper
import app.model4.BindUserMutation
import app.account.ActionHandler

internal class LoadUserJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        // collect suspends the caller until the flow completes.
        viewModel.repository.apolloClient.mutation(BindUserMutation())
            .toFlow().asRetryingFlow(false, LoginUiStateMapper(13), 3).collect(ActionHandler(viewModel, 5))
    }
}
