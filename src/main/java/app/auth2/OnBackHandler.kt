package app.auth2

/**
 * Run once the main page is open (openMainActivity's finish). Kind 1 clears the scan, user id and member id
 * the login came with, so the next login starts without them.
 */
class OnBackHandler(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) viewModel.sessionRepository.apply {
            currentUser = null
            timestamp = null
            refreshKey = null
        }
    }
}
