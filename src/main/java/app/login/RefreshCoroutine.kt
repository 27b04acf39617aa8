/*
 * Collects notification states into LoginStateCollector kind 1, which saves loaded accounts.
 */
package app.login

internal suspend fun refreshSession(viewModel: LoginViewModel2) {
    viewModel.userStore.observeNotifications()
        .collect(LoginStateCollector(viewModel, 1))
}
