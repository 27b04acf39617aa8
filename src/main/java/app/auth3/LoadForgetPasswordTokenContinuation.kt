/*
 * Calls invitationRepository.loginWithToken with the auth manager's blockingString, drops null
 * emissions, and collects the rest into ResultAccumulator tagged 7.
 */
package app.auth3

import kotlinx.coroutines.flow.filterNotNull

internal class LoadForgetPasswordTokenContinuation(private val viewModel: LoginViewModel) {
    /** The join collector's form, with the caller's continuation slot. */
    constructor(viewModel: LoginViewModel, continuation: Any?) : this(viewModel)

    /**
     * Same as invoke, under a plain method name.
     */
    suspend fun run() = invoke()

    suspend operator fun invoke() {
        viewModel.invitationRepository.loginWithToken(viewModel.authManager.blockingString())
            .filterNotNull().collect(ResultAccumulator(viewModel, 7))
    }
}
