package app.auth3

internal class LoadForgetPasswordTokenContinuation(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // Logs in with the stored access token; the result goes to ResultAccumulator with 7.
        viewModel.invitationRepository.loginWithToken(viewModel.authManager.getAccessTokenBlocking())
            .collect(ResultAccumulator(viewModel, 7))
    }
}
