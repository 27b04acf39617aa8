/*
 * Sends a forgot-password request for the current email using the identity provider chosen from
 * flow. Each emitted result goes to a LoginFlowHandler built with that same flow.
 */
package app.auth7

import app.request.SsoIdpType
import app.settings.LoginFlow
import app.checkout3.LoginFlowHandler

suspend fun ForgetPasswordCoroutine(viewModel: EmailViewModel, flow: LoginFlow) {
    // Only FORGET_THREE_PASSWORD selects LorraraUserIDP. Every other flow, including
    // FORGET_FOUR_PASSWORD, uses NationClientIDP.
    val idpType = if (flow == LoginFlow.FORGET_THREE_PASSWORD) {
        SsoIdpType.LorraraUserIDP
    } else {
        SsoIdpType.NationClientIDP
    }
    viewModel.authClient.forgetPassword(viewModel.currentEmail(), idpType).collect(LoginFlowHandler(viewModel, flow, 13))
}
