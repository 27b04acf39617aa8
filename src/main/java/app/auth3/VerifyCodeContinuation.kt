package app.auth3

import api.input.PageLocation
import api.input.RegisterFourDotZeroUserInput
import app.order3.RegisterFourDotZeroUserWithLoginV1Mutation
import app.cart.detail.withPageLocation
import app.auth4.asMappedFlow

/**
 * 验证码输入后确认注册
 */
internal class VerifyCodeContinuation(private val viewModel: LoginViewModel, private val verifyCode: String) {
    /**
     * loginToken must be set before invoke, or the !! throws NullPointerException. Only token and
     * isJoinIdpUser from registerV4 reach ResultAccumulator with 8.
     */
    suspend operator fun invoke() {
        viewModel.invitationRepository.apolloClient
            .withPageLocation(PageLocation.UNKNOWN__)
            .mutation(RegisterFourDotZeroUserWithLoginV1Mutation(RegisterFourDotZeroUserInput(viewModel.loginToken!!, verifyCode)))
            .asMappedFlow(false) { data: RegisterFourDotZeroUserWithLoginV1Mutation.Data ->
                TokenAndIsJoinIdpUser(data.registerV4.token, data.registerV4.isJoinIdpUser)
            }
            .collect(ResultAccumulator(viewModel, 8))
    }
}
