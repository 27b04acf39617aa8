/*
 * Sends a change-phone mutation built from the phone and verify code, passes the response flow
 * through asRetryingFlow with mapper kind 16, and collects it with auth collector kind 4.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.navigation3.UiStateMapper
import app.model4.ChangePhoneMutation
import app.request.ChangePhoneInput

internal suspend fun EnableUniversalLinksSendVerifyCodeCoroutine(
    viewModel: HomeViewModel,
    phone: String,
    verifyCode: String,
) {
    viewModel.repository.apolloClient.mutation(
        ChangePhoneMutation(
            ChangePhoneInput(
                phone, verifyCode
            )
        )
    ).toFlow().asRetryingFlow(
        mapper = UiStateMapper(16)
    ).collect(
        AuthStateCollector(
            viewModel, 4
        )
    )
}
