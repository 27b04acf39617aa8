/*
 * Records the login stage as "login" through the view model's session repository.
 */
package app.invitation

class LoginCoroutine(private val viewModel: InvitationViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.saveLoginStage("login")
    }
}
