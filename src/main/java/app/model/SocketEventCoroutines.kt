package app.model

import app.websocket.Closing
import app.websocket.SocketListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/* The coroutine a mode-1 SocketListener launches to queue a closing notice. */

class ClosingStateCoroutine(private val listener: SocketListener, private val code: Int, private val reason: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.channel.trySend(Closing(code, reason))
    }
}
