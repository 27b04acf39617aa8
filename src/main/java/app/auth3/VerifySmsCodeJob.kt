/*
 * Sends the phone-binding mutation with the phone and verification code through the view model's
 * Apollo client. Responses are mapped with LoginUiStateMapper(20), and each one goes to
 * AuthStateCollector kind 0.
 */
package app.auth3

import app.auth.LoginUiStateMapper
import app.auth4.asRetryingFlow
import app.model4.UserBindClientMemberPhoneMutation
import app.request.UserBindClientMemberPhoneInput

class VerifySmsCodeJob(
    private val viewModel: HomeViewModel,
    private val phone: String,
    private val verifyCode: String,
) {
    suspend fun run() {
        val repo = viewModel.repository
        // run suspends until the mutation flow completes, because collect returns only when the
        // flow ends.
        repo.apolloClient
            .mutation(UserBindClientMemberPhoneMutation(UserBindClientMemberPhoneInput(phone, verifyCode)))
            .toFlow()
            .asRetryingFlow(LoginUiStateMapper(20))
            .collect(AuthStateCollector(viewModel, 0))
    }
}
