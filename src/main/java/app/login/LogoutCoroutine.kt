/*
 * Collects all members into LoginStateCollector using its list-handling kind 2.
 */
package app.login

internal suspend fun logout(viewModel: LoginViewModel2) {
    viewModel.navigator.fetchAllMembers()
        .collect(LoginStateCollector(viewModel, 2))
}
