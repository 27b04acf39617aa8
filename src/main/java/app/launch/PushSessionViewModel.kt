package app.launch

import androidx.lifecycle.viewModelScope
import api.input.AckType
import app.auth4.AuthManager
import app.auth4.DeviceHolder
import app.auth4.EmptyResultState
import app.auth4.preferenceFlow
import app.checkout.ui.NotificationRepository
import app.config.ConfigStore
import app.errors.StateBaseViewModel as BaseViewModel
import com.google.android.material.internal.w_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 负责推送会话与上下游事件编排
 */
class PushSessionViewModel(
    val configStore: ConfigStore?,
    val sessionRepository: AuthManager,
    val secondConfigStore: ConfigStore?,
    val pushMessageRepository: NotificationRepository,
    val deviceHolder: DeviceHolder,
    val helper: w_2?,
    val intentRepository: AccountRepository,
) : BaseViewModel<PushEvent, PushState>() {

    // Device state paired with the stored device id.
    val deviceFlow =
        combine(
            deviceHolder.state,
            preferenceFlow(deviceHolder.dataStore, "deviceId", ""),
        ) { state, deviceId -> state to deviceId }

    init {
        // combine emits only after all three flows have emitted once, then again on any change;
        // distinctUntilChanged stops register from repeating for an equal triple.
        combine(
            preferenceFlow(deviceHolder.dataStore, "deviceId", ""),
            deviceHolder.deviceInfoFlow(),
            sessionRepository.sessionStore.session,
        ) { deviceId, deviceInfo, session ->
            Triple(deviceId, deviceInfo, session)
        }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { pushMessageRepository.register(it) }
            .launchIn(viewModelScope)
    }

    override fun buildState(): PushState {
        return PushState(EmptyResultState, EmptyResultState, EmptyResultState)
    }

    override fun handleEvent(event: PushEvent) {
        when (event) {
            is CartEvent -> {
                // The two refreshes run as separate coroutines, so neither waits for the other; a
                // null configStore just skips its refresh.
                viewModelScope.launch {
                    configStore?.refresh()
                }
                viewModelScope.launch {
                    intentRepository.refresh()
                }
            }

            is ReportEvent -> {
                viewModelScope.launch {
                    // A null secondConfigStore silently drops the toggle.
                    secondConfigStore?.setEnabled(event.open)
                }
            }
        }
    }

    /**
     * 发送推送确认
     */
    fun sendPushAck(
        messageId: String?,
        pushAckType: AckType,
    ) {
        // No ack is sent while logged out; runCatching discards any push failure, so callers never
        // see an error.
        if (!sessionRepository.isLoggedIn) return
        viewModelScope.launch {
            runCatching { pushMessageRepository.push(messageId, pushAckType) }
        }
    }
}
