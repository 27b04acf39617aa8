package app.flow

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.saveStringValue
import app.coroutines.DeviceIdSender
import app.coroutines.PushViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stage of a flow that runs a step once a result arrives; kind picks the step and what
 * first, second and third hold (16: the push view model, the device's id and what sends it on).
 */
class SuspendFlowStage(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleResult(value)
    }

    suspend fun handleResult(value: Any?): Any? {
        when (kind) {
            // The server registered the device: its id is kept, then the device id goes on.
            16 -> {
                val state = value as UiState
                if (state is LoadedResultState) {
                    val viewModel = first as PushViewModel
                    viewModel.deviceHolder.dataStore.saveStringValue("deviceId", state.value as String)
                    (third as DeviceIdSender).invoke()
                }
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
