package app.order

import kotlinx.coroutines.CoroutineScope

class ViewModelStateAwaiter(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    // Collects the session repository's flow for the view model
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow keeps emitting. This call returns only when the
        // flow completes or the coroutine is cancelled.
        viewModel.sessionRepository.stateFlow.collect(HomeStateCollector(viewModel, 7))
    }
}
