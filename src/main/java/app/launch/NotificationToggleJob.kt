/*
 * Sends the push switch request for one enabled value and feeds the mapped answer to a
 * SessionStateCollector.
 */
package app.launch

import app.auth4.MappedCollector
import app.event.SessionStateCollector
import com.google.android.material.internal.w_2

class NotificationToggleJob(val viewModel: PushSessionViewModel,val enabled:Boolean) {

    suspend fun run() {
        val eventLogger = viewModel.eventLogger
        // The request, the mapper and the collector all get the same enabled flag.
        w_2.I(eventLogger, eventLogger.b, NotificationSwitchRequest(eventLogger, enabled)).collect(
             MappedCollector(SessionStateCollector(viewModel, enabled), NotificationSwitchMapper(enabled))
        )
    }

}
