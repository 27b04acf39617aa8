/*
 * Observes notifications and passes each to a SessionStateCollector that carries the enabled flag,
 * suspending until the flow ends.
 */
package app.login4

import app.event.SessionStateCollector

class SyncJob(private val viewModel: SessionViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.notificationRepository.observeNotifications()
            .collect(SessionStateCollector(viewModel, enabled, 6))
    }
}
