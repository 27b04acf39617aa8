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
    // The token must be stored on state first, because both Authorizations(state, 1) and the input
    // below read state.token.
    val currentToken = viewModel.authManager.fetchAccessTokenOrEmpty()
    state.token = currentToken
    val applyResult = viewModel.authRepository.apolloClient.a.e().c(
        Authorizations(state, 1)
    ).d()
    val input = UserVerifyEmailInput(
        state.clientId,
        state.clientMemberId,
        state.token,
        state.verificationId,
        state.verifyCode,
    )
    applyResult.b(
        UserVerifyEmailMutation(input)
    ).c().asRetryingFlow(
        mapper = AccountAction(21),
    ).collect(AuthStateCollector(viewModel, 1))
}
