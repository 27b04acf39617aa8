/*
 * Sets the new password with SetPasswordDirectlyMutation and suspends until the result flow
 * completes; results pass through StateMapper(8) into UiStateCollector(1, viewModel).
 */
package app.modifypassword

import app.account2.StateMapper
import app.auth4.asRetryingFlow
import app.model4.SetPasswordDirectlyMutation
import app.request.SetPasswordDirectlyInput

suspend fun VerifyPasswordTask(viewModel: PasswordViewModel, password: String) {
    var apolloClient = viewModel.api.apolloClient

    // With a token, a new client is built from the shared one, with the raw token as its
    // Authorization header; the shared client itself is left unchanged.
    if (viewModel.token != null) {
        apolloClient = apolloClient.newBuilder().addHttpHeader("Authorization", viewModel.token).build()
    }

    val newLogin = SetPasswordDirectlyMutation(SetPasswordDirectlyInput(password = password))
    val flow2 = apolloClient.mutation(newLogin).toFlow().asRetryingFlow(transform = StateMapper(8))

    flow2.collect(UiStateCollector(1, viewModel))
}
