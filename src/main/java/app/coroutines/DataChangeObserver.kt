package app.coroutines

import apollo.GraphQlClient
import app.auth4.ErrorMapper
import app.cart2.ActionInvoker
import app.auth4.ResponseMapper
import app.order.model.RegisterData

class DataChangeObserver(private val viewModel: PushViewModel) {
    /**
     * Runs for each distinct non-null RegisterData; ErrorMapper is given noOpMessageHandler as its
     * downstream.
     */
    suspend operator fun invoke(data: RegisterData) {
        data.toString()
        val repository = viewModel.repository
        repository
            .I(repository.b as GraphQlClient, ActionInvoker(repository, data, 8))
            .collect(ErrorMapper(NoOpMessageHandlers.noOpMessageHandler, ResponseMapper(23), 1))
    }
}
