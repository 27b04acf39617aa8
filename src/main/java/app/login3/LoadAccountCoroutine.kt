/*
 * Collects the view model's notification flow with a SessionStateCollector built from the view
 * model, refresh flag and code 5, suspending until the flow ends.
 */
package app.login3

import app.event.SessionStateCollector

suspend fun loadAccountCoroutine(viewModel: LoginViewModel, refresh: Boolean) {
    val repository = viewModel.dataSource
    repository.observeNotifications().collect(SessionStateCollector(viewModel, refresh, 5))
}
