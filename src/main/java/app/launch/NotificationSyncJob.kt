package app.launch

import app.auth4.MappedCollector
import com.google.android.material.internal.w_2

class NotificationSyncJob(val viewModel:PushSessionViewModel) {
    suspend fun run(){
        val eventLogger = viewModel.eventLogger
        // Mapped results go to syncLogger, so they are only logged.
        w_2.I(eventLogger, eventLogger.b, NotificationStatusRequest(eventLogger)).collect(
             MappedCollector(MessageLogger.syncLogger, NotificationStatusMapper()))
    }

}
