/*
 * Ends the session by calling logout on the view model's repository.
 */
package app.session2

suspend fun SessionRefreshJob(viewModel: SessionViewModel) {
    viewModel.sessionRepository.logout()
}
