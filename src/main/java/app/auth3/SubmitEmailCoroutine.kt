/*
 * Verifies an email. It stores the current access token on the state, builds an Apollo client with
 * an interceptor given that state, sends the verify-email mutation with the state's ids, token and
 * code, and collects the mapped results into the view model.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.model4.UserVerifyEmailMutation
import app.network.Authorizations
import app.request.UserVerifyEmailInput
import app.navigation3.UiStateMapper as AccountAction

internal suspend fun ContributesViewModelUpdateEmailCoroutine(
    state: UnVerifiedEmail,
    viewModel: HomeViewModel,
) {
    val currentToken = viewModel.authManager.fetchAccessTokenOrEmpty()
    // This must run before the input is built, because the input copies state.token and the
    // interceptor receives the same state.
    state.token = currentToken
    val authorizedClient = viewModel.authRepository.apolloClient.newBuilder().addInterceptor(
        Authorizations(state, 1)
    ).build()
    val input = UserVerifyEmailInput(
        state.clientId,
        state.clientMemberId,
        state.token,
        state.verificationId,
        state.verifyCode,
    )
    authorizedClient.mutation(
        UserVerifyEmailMutation(input)
    ).toFlow().asRetryingFlow(
        mapper = AccountAction(21),
    ).collect(AuthStateCollector(viewModel, 1))
}
