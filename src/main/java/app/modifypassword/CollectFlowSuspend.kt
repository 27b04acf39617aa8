/*
 * Logs out through the view model's session repository when invoked.
 */
package app.modifypassword

class CollectFlowSuspend(
    private val viewModel: PasswordViewModel,
) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.logout()
    }
}
