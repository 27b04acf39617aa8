/*
 * Receives OkHttp WebSocket events and forwards each one in one of two modes, fixed by the
 * constructor used. In mode 0 every event is logged, and the suspend callback is told Connected or
 * UnConnected when the link changes. A matching Result is then queued on channel for a consumer.
 * In mode 1 every event instead launches a separate coroutine object built from this listener and
 * the event's data. All this work runs in coroutines on MainScope, and both modes answer a peer's
 * close with a normal close.
 */
package app.websocket

import app.lorrara.model.ClosedStateCoroutine
import app.model.ClosingStateCoroutine
import app.lorrara.model.ConnectStateUpdater
import app.lorrara.model.ConnectedStateCoroutine
import app.lorrara.model.ErrorStateCoroutine
import com.lorrara.android.common.utils.LogUtils
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * WebSocket 事件监听，连接状态变化通过回调通知。
 * */
class SocketListener private constructor(
    val mode: Int,
    val stateCallback: Any
) : WebSocketListener() {

    /**
     * Holds up to 10 results not yet received. trySend never waits, so once 10 are queued, further
     * results are dropped.
     */
    val channel = Channel<Result>(10)
    /**
     * MainScope runs launched work on the main thread, and a failing coroutine does not cancel its
     * siblings.
     */
    val scope: CoroutineScope = MainScope()

    /**
     * Mode 0: the lambda is given each ConnectState.
     */
    constructor(connectState: suspend (ConnectState) -> Unit) : this(0, connectState)

    /**
     * Mode 0 with a callback in compiled form (a suspend lambda class such as ConnectStateLogger, which
     * is a Continuation); typed so, it does not take the JVM signature of the constructor above.
     */
    constructor(connectState: kotlin.coroutines.Continuation<*>) : this(0, connectState)

    /**
     * Mode 1: each event goes to a coroutine object that is given this listener.
     */
    constructor(updater: ConnectStateUpdater) : this(1, updater)

    /**
     * The state callback under the name the state functions (app.lorrara.model) call: mode 0's
     * callback gets the state, mode 1's updater writes its own.
     */
    val block: suspend (app.lorrara.model.ConnectionState) -> Unit = { state ->
        if (mode == 0) (stateCallback as suspend (ConnectState) -> Unit)(ConnectState.valueOf(state.name))
        else (stateCallback as ConnectStateUpdater).run()
    }

    //连接成功建立的时候回调
    override fun onOpen(webSocket: WebSocket, response: Response) {
        when (mode) {
            0 -> {
                LogUtils.logString("onOpen " + response)
                // The callback finishes before Idle is queued, so a consumer sees Idle only after
                // Connected has been reported.
                scope.launch {
                    (stateCallback as suspend (ConnectState) -> Unit)(ConnectState.Connected)
                    channel.trySend(Idle.instance)
                }
            }
            else -> scope.launch(block = ConnectedStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    //接收文本消息的时候回调
    override fun onMessage(webSocket: WebSocket, text: String) {
        when (mode) {
            0 -> {
                LogUtils.logString("onMessage")
                scope.launch { channel.trySend(TextMessage(text)) }
            }
            else -> scope.launch(block = SendTextCoroutine(this, text, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    //连接即将关闭的时候回调
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        when (mode) {
            0 -> {
                LogUtils.logString("onClosing code=$code, reason=$reason")
                // The close(1000, null) call below runs at once, without waiting for this coroutine.
                scope.launch { channel.trySend(Closing(code, reason)) }
                // 1000 is the normal-closure code, and replying with it completes the close
                // handshake the peer started.
                webSocket.close(1000, null)
            }
            else -> {
                scope.launch(block = ClosingStateCoroutine(this, code, reason, null) as suspend CoroutineScope.() -> Unit)
                webSocket.close(1000, null)
            }
        }
    }

    //连接关闭了的时候回调
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        when (mode) {
            0 -> {
                LogUtils.logString("onClosed code=$code, reason=$reason")
                // As in onOpen, UnConnected is reported before Closed is queued.
                scope.launch {
                    (stateCallback as suspend (ConnectState) -> Unit)(ConnectState.UnConnected)
                    channel.trySend(Closed(code, reason))
                }
            }
            else -> scope.launch(block = ClosedStateCoroutine(this, code, reason, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    //连接异常的时候回调
    override fun onFailure(webSocket: WebSocket, error: Throwable, response: Response?) {
        when (mode) {
            0 -> {
                LogUtils.logString("onFailure")
                // A failure also reports UnConnected, and the Throwable is carried to the consumer
                // inside Failure.
                scope.launch {
                    (stateCallback as suspend (ConnectState) -> Unit)(ConnectState.UnConnected)
                    channel.trySend(Failure(error))
                }
            }
            else -> scope.launch(block = ErrorStateCoroutine(this, error, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
