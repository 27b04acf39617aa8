/*
 * Validates an email verification code tied to an SSO identity provider, with the provider type
 * wrapped as a present optional. It runs the mutation as a retrying flow mapped by
 * UiStateMapper(25) and collects states with AuthFlowCollector kind 0, keyed by the email.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.model4.ValidateVerificationCodeV2Mutation
import app.navigation3.UiStateMapper
import app.request.SsoIdpType
import app.request.ValidateVerificationCodeInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

class IdpLoginCoroutine(
	private val viewModel: HomeViewModel,
	private val idpType: SsoIdpType,
	private val email: String,
	private val verifyCode: String
) {
	suspend operator fun invoke() {
		// The repository client is cast, so a value that is not an ApolloClient throws
		// ClassCastException here.
		val apolloClient = viewModel.authRepository.apolloClient as ApolloClient
		asRetryingFlow(apolloClient.mutation(
			ValidateVerificationCodeV2Mutation(ValidateVerificationCodeInput(
				email,
				Optional.Present(idpType),
				verifyCode
			))
		).toFlow(),false,UiStateMapper(25)).collect(AuthFlowCollector(viewModel,email,0))
	}
}
