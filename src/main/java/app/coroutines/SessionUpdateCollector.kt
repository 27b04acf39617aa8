package app.coroutines

import apollo.GraphQlClient
import app.auth4.ErrorMapper
import app.feedback.ClickHandler
import kotlinx.coroutines.CoroutineScope
import app.auth4.ResponseMapper

class SessionUpdateCollector(private val viewModel: PushViewModel) {
    /**
     * Launched from DeviceIdCollector in viewModelScope; ErrorMapper is given noOpEventHandler
     * downstream.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository
            .I(repository.b as GraphQlClient, ClickHandler(repository, 21))
            .collect(ErrorMapper(NoOpMessageHandlers.noOpEventHandler, ResponseMapper(25), 1))
    }
}
