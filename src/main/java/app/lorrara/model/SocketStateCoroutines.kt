package app.lorrara.model

import app.websocket.Closed
import app.websocket.Failure
import app.websocket.Idle
import app.websocket.SocketListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines a mode-1 SocketListener launches for the socket's events: each runs the listener's
 * updater (ConnectStateUpdater, which writes its state to the session) and then queues the event
 * on the listener's channel, as mode 0 does with its callback.
 */

class ConnectedStateCoroutine(private val listener: SocketListener, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener.stateCallback as ConnectStateUpdater).run()
        listener.channel.trySend(Idle.instance)
    }
}

class ClosedStateCoroutine(private val listener: SocketListener, private val code: Int, private val reason: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener.stateCallback as ConnectStateUpdater).run()
        listener.channel.trySend(Closed(code, reason))
    }
}

class ErrorStateCoroutine(private val listener: SocketListener, private val error: Throwable, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener.stateCallback as ConnectStateUpdater).run()
        listener.channel.trySend(Failure(error))
    }
}
