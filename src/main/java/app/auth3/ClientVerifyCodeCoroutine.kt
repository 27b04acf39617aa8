/*
 * Sends the email-code validation mutation by member id through the view model's repository Apollo
 * client, wraps it with asRetryingFlow and LoginUiStateMapper(17), and feeds each resulting state
 * to AuthFlowCollector kind 1.
 */
package app.auth3

import app.auth.LoginUiStateMapper
import app.auth4.asRetryingFlow
import app.model4.ValidateCodeByMemberIdV2Mutation
import app.request.ValidateEmailCodeByMemberIdInput

class ClientVerifyCodeCoroutine(
	private val viewModel: HomeViewModel,
	private val clientMemberId: String,
	private val verifyCode: String
) {
	suspend operator fun invoke() {
		asRetryingFlow(viewModel.lorraraRepository.apolloClient.mutation(
			ValidateCodeByMemberIdV2Mutation(ValidateEmailCodeByMemberIdInput(clientMemberId,verifyCode))
		).toFlow(),false,LoginUiStateMapper(17)).collect(AuthFlowCollector(viewModel,clientMemberId,1))
	}
}
