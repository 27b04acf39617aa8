/*
 * Ties a socket session to the lifecycle and turns incoming frames into state. On resume it
 * combines account info, token preferences, the stored deviceId and network availability into
 * InitWSData and hands each changed bundle to a new WsMessageHandler. On pause it stops that
 * collection and disconnects. Each text frame is parsed as a WSMessage, matched to a MessageType,
 * and its payload goes to BrivoRaStateHolder. Failed connections are retried with a delay that
 * grows with retryCount, which received frames reset.
 */
package app.lorrara.model

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.auth4.createPreferenceWriter
import app.http.plugin.DiskCacheWriter
import app.network4.NetworkMonitor
import app.timer.Ticker
import app.websocket.TextMessage
import app.lorrara.model.CodeEvent as BrivoRaEvent
import app.websocket.SocketListener
import com.lorrara.android.ws.WSData.CafeteriaPickup
import com.lorrara.android.ws.WSData.HasDebtOrder
import com.lorrara.android.ws.WSData.OfflinePayData.CafeteriaCustomConsume
import com.lorrara.android.ws.WSData.OfflinePayData.CafeteriaFixedConsume
import com.lorrara.android.ws.WSData.OfflinePayData.CafeteriaRefund
import com.lorrara.android.ws.WSData.OfflinePayData.CafeteriaStandardConsume
import com.lorrara.android.ws.WSData.OfflinePayData.DineInConsume
import com.lorrara.android.ws.WSData.OfflinePayData.DineInRefund
import com.lorrara.android.ws.WSData.OrderAftersaleReminder
import com.lorrara.android.ws.WSData.OrderReminder
import com.lorrara.android.ws.WSData.TakeawayPickup
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaNeedPay
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaSecretUpdated
import com.lorrara.android.ws.WSData.BrivoRaData.BrivoRaUsed
import com.lorrara.android.ws.WSMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import kotlin.time.times

class WebSocketObserver(
    val connectionHolder: DiskCacheWriter,
    private val stateHolder: BrivoRaStateHolder,
    val sessionRepository: AuthManager,
    val deviceHolder: TokenStore,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Collection started in onResume; onPause cancels it and sets it back to null.
     */
    private var receiveJob: Job? = null
    /**
     * Must be assigned before onResume runs, because onResume reads its availability flow and a
     * lateinit read before assignment throws.
     */
    lateinit var networkObserver: NetworkMonitor
    /**
     * disconnect stops this ticker by clearing running and then drops the reference.
     */
    var heartbeatTicker: Ticker? = null

    /**
     * In this class it is only reset, to 0, by disconnect(sendAction = true).
     */
    val messageSequence = mutableLongStateOf(0L)
    /**
     * Failed attempts since the last received frame: retryConnection adds one per failure,
     * handleMessage resets it to initialCount, and disconnect(true) zeroes it.
     */
    private val retryCount = mutableIntStateOf(initialCount)

    override fun onResume(owner: LifecycleOwner) {
        val session = sessionRepository.session
        // combine emits only once each of the four flows has emitted, then again whenever any of
        // them changes. The job runs in viewModelScope, so it also ends when the ViewModel is
        // cleared.
        receiveJob = combine(
            session.accountInfo,
            session.tokenPrefs,
            deviceHolder.dataStore.createPreferenceWriter("deviceId", ""),
            networkObserver.availability,
        ) { accountInfo, tokenPrefs, deviceId, networkState ->
            InitWSData(
                networkState,
                deviceId,
                tokenPrefs,
                accountInfo,
            )
        }.distinctUntilChanged().onEach { initData ->
            WsMessageHandler(this).handle(initData)
        }.launchIn(viewModelScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling before disconnecting stops further InitWSData from reaching a
        // WsMessageHandler once the connection is closed.
        receiveJob?.cancel()
        receiveJob = null
        // Passing true also zeroes the retry count and message sequence, so the next resume starts fresh.
        disconnect(sendAction = true)
    }

    /** A text frame of the socket (ConnectLoop hands them on): its message goes to the state holder. */
    fun handleMessage(message: TextMessage) {
        // A received frame shows the connection is up, so the retry count starts over.
        retryCount.intValue = initialCount
        handle(message)
    }

    /**
     * retryConnection passes false, so retryCount survives the disconnect and the next delay keeps
     * growing; true also clears the count and the sequence.
     */
    fun disconnect(sendAction: Boolean) {
        connectionHolder.close()
        heartbeatTicker?.running = false
        heartbeatTicker = null
        if (sendAction) {
            retryCount.intValue = 0
            messageSequence.longValue = 0L
        }
    }

    /**
     * The frame is parsed twice: first as a WSMessage envelope, then its data field with the
     * adapter for the matched type. A null parse result at either step posts nothing. Any
     * exception, including one thrown in handleBrivoRa, is caught here, so a bad frame never
     * reaches handleMessage's caller.
     */
    private fun handle(received: TextMessage) {
        try {
            val wsMessage = wsOneWayMessageAdapter<WSMessage>().fromJson(received.text) ?: return
            val messageType =
                MessageType.entries.find { it.value == wsMessage.type } ?: MessageType.Unknown
            when (messageType) {
                MessageType.MessageCafeteriaPickup -> {
                    val message = wsOneWayMessageAdapter<CafeteriaPickup>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageTakeawayPickup -> {
                    val message = wsOneWayMessageAdapter<TakeawayPickup>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageOrderReminder -> {
                    val message = wsOneWayMessageAdapter<OrderReminder>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageCafeteriaFixedConsume -> {
                    val message =
                        wsOneWayMessageAdapter<CafeteriaFixedConsume>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageCafeteriaCustomConsume -> {
                    val message =
                        wsOneWayMessageAdapter<CafeteriaCustomConsume>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageCafeteriaStandardConsume -> {
                    val message =
                        wsOneWayMessageAdapter<CafeteriaStandardConsume>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageCafeteriaRefund -> {
                    val message = wsOneWayMessageAdapter<CafeteriaRefund>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageDineInRefund -> {
                    val message = wsOneWayMessageAdapter<DineInRefund>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageDineInConsume -> {
                    val message = wsOneWayMessageAdapter<DineInConsume>().fromJson(wsMessage.data)
                    message?.also { stateHolder.updateStatus(it) }
                }

                MessageType.MessageBrivoRa -> {
                    handleBrivoRa(wsMessage)
                }

                MessageType.MessageHasDebtOrder -> {
                    // This type ignores wsMessage.data and posts a fixed HasDebtOrder built here.
                    val message = HasDebtOrder("", "", "")
                    stateHolder.updateStatus(message)
                }

                MessageType.MessageOrderAftersaleReminder -> {
                    val order =
                        wsOneWayMessageAdapter<OrderAftersaleReminder>().fromJson(wsMessage.data)
                    order?.also {
                        stateHolder.updateStatus(it)
                    }
                }

                else -> Unit
            }
        } catch (e: Exception) {
            // Messages that cannot be parsed are ignored.
        }
    }

    /**
     * The subType is converted with toInt and matched against each entry's value; if none matches,
     * Unknown is used and codeData is left unchanged. A conversion failure throws, and handle
     * catches it.
     */
    private fun handleBrivoRa(wsMessage: WSMessage) {
        val message = BrivoRaEvent.entries.find { it.value == wsMessage.subType?.toInt() }
            ?: BrivoRaEvent.Unknown
        when (message) {
            BrivoRaEvent.BrivoRaUsed -> {
                val codeUsed =
                    wsOneWayMessageAdapter<BrivoRaUsed>().fromJson(wsMessage.data)
                codeUsed?.also {
                    stateHolder.updateCodeData(it)
                }
            }

            BrivoRaEvent.LorraraNeedPay -> {
                val codeNeedPay = wsOneWayMessageAdapter<BrivoRaNeedPay>()
                    .fromJson(wsMessage.data)
                codeNeedPay?.also {
                    stateHolder.updateCodeData(it)
                }
            }

            BrivoRaEvent.BrivoRaSecretUpdated -> {
                // No payload is parsed for this event; a fresh BrivoRaSecretUpdated is posted, and
                // updateCodeData always keeps it.
                stateHolder.updateCodeData(BrivoRaSecretUpdated())
            }

            BrivoRaEvent.Unknown -> Unit
        }
    }

    /**
     * Serializes with the same envelope adapter that handle uses for parsing and passes the JSON
     * string to connectionHolder.send without checking the connection state here.
     */
    fun sendMessage(message: WSMessage) {
        val wsMessageAdapter = wsOneWayMessageAdapter<WSMessage>()
        val messageInfo = wsMessageAdapter.toJson(message)
        connectionHolder.send(messageInfo)
    }

    // Reconnects after a delay that grows with the attempt count; gives up after three attempts.
    suspend fun retryConnection(
        exception: Throwable,
        listener: SocketListener,
    ) {
        // Passing false keeps retryCount, so the increment below counts consecutive failures.
        disconnect(sendAction = false)
        retryCount.intValue = retryCount.intValue + 1
        // Starting from 0, the first failure makes the count 1, the second makes it 2, and the
        // third makes it 3 and returns here without reconnecting.
        if (retryCount.intValue >= 3) {
            return
        }

        // Count 1 waits 2 seconds and count 2 waits 4 seconds.
        delay(retryCount.intValue * 2.seconds)
        // The connect call is launched rather than awaited, so this function returns right after
        // the delay, and a pending reconnect is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            connectionHolder.connect(listener)
        }
    }

    companion object {

        /**
         * handleMessage resets retryCount to this value when a frame arrives.
         */
        val initialCount = 0
        val HEARTBEAT_INTERVAL = 9.seconds
    }

}
