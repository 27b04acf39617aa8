/*
 * Verifies a member's phone. It writes the current access token into the state, builds an Apollo
 * client with an interceptor given that state, sends the verify-phone mutation with the state's
 * ids, token and code, and collects the mapped results.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.navigation3.UiStateMapper
import app.model4.ClientMemberVerifyPhoneMutation
import app.network.Authorizations
import app.request.ClientMemberVerifyPhoneInput

internal suspend fun EnableUniversalLinksUpdateCountryCodeCoroutine(
    state: UnVerifiedPhone,
    viewModel: HomeViewModel,
) {
    val currentToken = viewModel.authManager.fetchAccessTokenOrEmpty()
    // This is set first because the input built below copies state.token.
    state.token = currentToken
    val authorizedClient = viewModel.authRepository.apolloClient.newBuilder().addInterceptor(
        Authorizations(state, 2)
    ).build()
    val input = ClientMemberVerifyPhoneInput(state.clientId, state.clientMemberId,
        state.snowflakeId, state.token, state.verificationId, state.verifyCode)
    authorizedClient.mutation(
        ClientMemberVerifyPhoneMutation(input)
    ).toFlow().asRetryingFlow(
        mapper = UiStateMapper(3),
    ).collect(AuthStateCollector(viewModel, 2))
}
