/*
 * Fetches the refusal check and passes results to StateCollector kind 1, which raises a refusal
 * effect during maintenance.
 */
package app.launch

import app.activitybinding.refusalFetch
import app.settings.ApiConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds

class StartupDelayJob(val viewModel:PushSessionViewModel)
{
    suspend fun run() {
        // Logged-out starts wait 500 ms before the fetch; logged-in starts fetch at once.
        if(!viewModel.sessionRepository.isLoggedIn) {
            delay(500.milliseconds)
        }
        val url = ApiConfig.useSandbox
        @Suppress("UNCHECKED_CAST")
        flow(refusalFetch(
           url
        )).collect(StateCollector(viewModel,1) as FlowCollector<Any>)

    }

}
