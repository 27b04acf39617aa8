/*
 * Picks a repository call from the view model's loginMode, and that call builds the flow of the
 * token or account result. The flow is then collected into ResultAccumulator tagged 9. Most modes
 * pass loginToken, and a missing token is sent as an empty string. EMAIL_REGISTER, or an account
 * lookup without a clientMember, builds no flow, so invoke returns without collecting anything.
 */
package app.auth3

import app.settings.LoginFlow
import app.login.LoginMode.*
import app.request.SsoIdpType.LorraraUserIDP
import app.request.SsoIdpType.NationClientIDP


internal class ResolveAccessTokenContinuation(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        val mode = viewModel.loginMode
        val authRepository = viewModel.authRepository
        val clientMemberRepository = viewModel.clientMemberRepository
        val loginToken = viewModel.loginToken
        val flow = when (mode) {
            // The three mobile login and register modes share one call.
            MOBILE_LOGIN, MOBILE_REGISTER, JoinByMobile -> authRepository.registerByMobile(loginToken ?: "")
            // No flow is built, so the final collect is skipped for email registration.
            EMAIL_REGISTER -> null
            MOBILE_C_CHANGE -> authRepository.changeClientPhone(loginToken ?: "")
            MOBILE_U_CHANGE -> authRepository.changeUserPhone(loginToken ?: "")
            MOBILE_CU_VERIFIED -> {
                // Fall back to the stored token when the current one is missing or empty
                val token = viewModel.token
                authRepository.verifyAccessToken(
                    (if (token != null && token.getAccessToken().length > 0) token else viewModel.authManager.fetchToken()).getAccessToken(),
                )
            }
            MOBILE_CU_UNVERIFIED -> {
                // The account info is loaded within this suspend call; no account
                // info or no clientMember leaves the flow null.
                viewModel.loadAccountInfo()?.let {
                    val clientMember = it.clientMember ?: return@let null
                    // The verification phone id is used before the change-phone id. With neither
                    // id, an empty string is sent.
                    clientMemberRepository.fetchClientMember(
                        clientMember.memberId,
                        clientMember.verificationPhone?.id
                            ?: clientMember.verificationChangePhone?.id ?: "",
                    )
                }
            }
            // A missing unVerifiedEmail sends empty strings for both arguments rather than
            // skipping the call.
            EMAIL_UC_UNVERIFIED -> clientMemberRepository.fetchMemberInfo(
                viewModel.unVerifiedEmail?.clientMemberId ?: "",
                viewModel.unVerifiedEmail?.verificationId ?: "",
            )
            // LOGIN_USER_FORGET_PASSWORD uses forgetPasswordToken; other flows use loginToken,
            // with LorraraUserIDP only for FORGET_THREE_PASSWORD.
            EMAIL_FORGET_PASSWORD -> if (viewModel.loginFlow == LoginFlow.LOGIN_USER_FORGET_PASSWORD) {
                clientMemberRepository.fetchMemberSettings(viewModel.forgetPasswordToken ?: "")
            } else {
                authRepository.fetchByCode(
                    loginToken ?: "",
                    if (viewModel.loginFlow == LoginFlow.FORGET_THREE_PASSWORD) LorraraUserIDP else NationClientIDP,
                )
            }
        }
        // The ?. skips collection when no flow was built. Otherwise collect suspends until the
        // chosen flow completes.
        flow?.collect(ResultAccumulator(viewModel, 9))
    }
}
