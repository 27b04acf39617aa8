package app.auth3

import api.input.PageLocation
import api.input.RegisterFourDotZeroUserInput
import app.order3.RegisterFourDotZeroUserWithLoginV1Mutation
import app.order3.RegisterUserData2
import app.order3.BuilderHelpers
import app.cart.detail.withPageLocation
import app.auth4.asMappedFlow

/**
 * 验证码输入后确认注册
 */
internal class VerifyCodeContinuation(private val viewModel: LoginViewModel, private val verifyCode: String) {
    /**
     * loginToken must be set before invoke, or the !! throws NullPointerException. The answer's token
     * pair reaches ResultAccumulator with 8 as the session's token.
     */
    suspend operator fun invoke() {
        viewModel.invitationRepository.apolloClient
            .withPageLocation(PageLocation.UNKNOWN__)
            .mutation(RegisterFourDotZeroUserWithLoginV1Mutation(RegisterFourDotZeroUserInput(viewModel.loginToken!!, verifyCode)))
            .asMappedFlow(false) { data: RegisterUserData2 ->
                BuilderHelpers.tokenPair(data.registerUserWithLogin.accessToken, data.registerUserWithLogin.refreshToken.token)
            }
            .collect(ResultAccumulator(viewModel, 8))
    }
}
