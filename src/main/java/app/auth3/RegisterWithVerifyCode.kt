/*
 * Sends the registration mutation with the phone and verify code on an Apollo client tagged with
 * the register page location. The response flow becomes a retrying flow that reads registerUser
 * from the data.
 */
package app.auth3

import app.auth4.asRetryingFlow
import app.cart.detail.withPageLocation
import app.order3.RegisterFourDotZeroUserV1Mutation
import app.order3.RegisterUserData
import api.input.PageLocation
import api.input.RegisterFourDotZeroUserInput

/**
 * 注册：输入验证码后执行最终注册
 */
internal class RegisterWithVerifyCode(private val viewModel: LoginViewModel, private val phone: String, private val verifyCode: String) {
    suspend operator fun invoke() {
        // The results are collected into ResultAccumulator tagged 6, and invoke suspends until
        // that flow completes.
        viewModel.authRepository.apolloClient
            .withPageLocation(PageLocation.Lorrara_Register)
            .mutation(RegisterFourDotZeroUserV1Mutation(RegisterFourDotZeroUserInput(phone, verifyCode)))
            .toFlow()
            .asRetryingFlow(false) { (it as RegisterUserData).registerUser }.collect(
                ResultAccumulator(viewModel, 6),
            )
    }
}
