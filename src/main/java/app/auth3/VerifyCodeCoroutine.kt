/*
 * Sends the bind-user mutation with a verification code through a client whose interceptor carries
 * an access token, then collects the mapped results into the view model.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.invitation.AuthHeaderInterceptor
import app.navigation3.UiStateMapper
import app.model4.ClientMemberBindUserWithVerificationCodeMutation
import app.request.ClientMemberBindUserWithVerificationCodeInput

internal suspend fun ContributesViewModelBindUserCoroutine(
    viewModel: HomeViewModel,
    verificationCode: String,
) {
    // The view model's cached token is used only when its access token is non-empty. Otherwise the
    // auth manager fetches one.
    val token = (viewModel.oauthToken?.takeIf { it.accessToken.isNotEmpty() }
            ?: viewModel.authManager.fetchOAuthToken())
    val authorizedClient = viewModel.authRepository.apolloClient.newBuilder().addInterceptor(
        AuthHeaderInterceptor(
            token.accessToken, 1
        )
    ).build()
    val input = ClientMemberBindUserWithVerificationCodeInput(verificationCode)
    authorizedClient.mutation(
        ClientMemberBindUserWithVerificationCodeMutation(input)
    ).toFlow().asRetryingFlow(
        mapper = UiStateMapper(1),
    ).collect(
        AuthStateCollector(
            viewModel, 3
        )
    )
}
