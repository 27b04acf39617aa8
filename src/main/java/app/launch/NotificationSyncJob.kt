/*
 * Runs as a coroutine launch block whose invoke just calls run.
 */
package app.launch

import app.auth4.MappedCollector
import com.google.android.material.internal.w_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The device-active report ConnectionCheckCoroutine launches for each account (its launch block). */
class NotificationSyncJob(val viewModel:PushSessionViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Builds a flow from the view model's eventLogger and a NotificationStatusRequest, maps each
     * item with NotificationStatusMapper and hands it to the shared sync logger, so these results
     * reach only the debug log.
     */
    suspend fun run(){
        val eventLogger = viewModel.eventLogger
        w_2.I(eventLogger, eventLogger.b, NotificationStatusRequest(eventLogger)).collect(
             MappedCollector(MessageLogger.syncLogger, NotificationStatusMapper()))
    }

}
