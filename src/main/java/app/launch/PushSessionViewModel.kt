package app.launch

import androidx.lifecycle.viewModelScope
import api.input.AckType
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.errors.StateBaseViewModel as BaseViewModel
import app.launch.CheckState as PushState
import app.launch.RefreshEvent as CartEvent
import app.launch.UiEvent as PushEvent
import app.order.model.AccountInfo
import app.order.model.LogType
import com.google.android.material.internal.w_2
import auth.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tracking.ApiHeaders
import locals.PushStore

/**
 * 负责推送会话与上下游事件编排
 */
class PushSessionViewModel(
    // The guest client's repository (SessionSetupJob sends the app constraint query through it).
    val coroutineScope: NotificationRepository,
    @JvmField val sessionRepository: AuthManager,
    // The default client's repository (PushAckJob acknowledges pushes through it).
    val pushMessageRepository: NotificationRepository,
    val activityTracker: ApiHeaders,
    val deviceHolder: TokenStore,
    val eventLogger: w_2,
    val intentHolder: MutableStateHolder,
) : BaseViewModel<PushEvent, PushState>() {

    val pushStore = PushStore()

    /** The state and the effects under the names the main screen reads (MainContentLambda). */
    @JvmField val checkState = uiState
    @JvmField val errorFlow = eventFlow

    /** The device id that registration (PushViewModel's InitDeviceAppV1) stored: the device's reports name it, so they wait for it. */
    private val registeredDevice = StringUtils.createFlow(deviceHolder.dataStore, "deviceId", "").filter { it.isNotEmpty() }

    /**
     * Whether a user is logged in (an account is stored and not logged out) on a registered device:
     * the main screen shows the push permission gate, which reports the push setting, only then
     * (MainContentLambda reads it as isLoading; a guess from that use, as push registration and
     * acks need an account).
     */
    @JvmField val isLoading: Flow<Boolean> = sessionRepository.session.accountInfoFlow
        .combine(registeredDevice) { it, _ -> it != null && it.loginScene !== LogType.LOG_OUT }

    /** What the push switch's answer turns the system push on or off with (its context). */
    val pushSettings: TokenStore get() = deviceHolder

    /** Once the system push follows the switch, the server hears again that this device is active. */
    fun onPushStateUpdated() {
        viewModelScope.launch { NotificationSyncJob(this@PushSessionViewModel).run() }
    }

    init {
        // Every account the session stores starts a notification sync while a user is logged in, once the device is registered.
        @Suppress("UNCHECKED_CAST")
        sessionRepository.session.accountInfoFlow.combine(registeredDevice) { account, _ -> account }
            .onEach(ConnectionCheckCoroutine(this, null) as suspend (AccountInfo?) -> Unit)
            .launchIn(viewModelScope)
    }

    override fun buildState(): PushState {
        return PushState(EmptyResultState, EmptyResultState, EmptyResultState)
    }

    override fun handleEvent(event: PushEvent) {
        when (event) {
            is CartEvent -> {
                // The two refreshes run as separate coroutines, so neither waits for the other:
                // the app constraints, and the maintenance check.
                viewModelScope.launch {
                    SessionSetupJob(this@PushSessionViewModel).run()
                }
                viewModelScope.launch {
                    StartupDelayJob(this@PushSessionViewModel).run()
                }
            }

            is ReportEvent -> {
                viewModelScope.launch {
                    NotificationToggleJob(this@PushSessionViewModel, event.open).run()
                }
            }
        }
    }

    /**
     * 发送推送确认
     */
    fun sendPushAck(
        messageId: String,
        pushAckType: AckType,
    ) {
        // No ack is sent while logged out; runCatching discards any push failure, so callers never
        // see an error.
        if (!sessionRepository.isLoggedIn) return
        viewModelScope.launch {
            runCatching { PushAckJob(this@PushSessionViewModel, messageId, pushAckType).run() }
        }
    }
}
