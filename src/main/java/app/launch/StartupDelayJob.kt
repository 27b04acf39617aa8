package app.launch

import app.activitybinding.RefusalFetchCoroutine
import app.settings.ApiConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds

class StartupDelayJob(val viewModel:PushSessionViewModel)
{
    suspend fun run() {
        // Without a session, waits 500 ms before fetching.
        if(!viewModel.sessionRepository.hasSession()) {
            delay(500.milliseconds)
        }
        val url = ApiConfig.useSandbox
        // Kind 1 acts only on a loaded MAINTENANCE result.
        flow(RefusalFetchCoroutine(
           url = url
        )).collect(StateCollector(viewModel,1))

    }

}
