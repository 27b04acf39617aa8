/*
 * Collects UI states, logging errors, ignoring empty results and handing loaded data to a device
 * registrar.
 */
package app.coroutines

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.messageOrEmpty
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class ChannelMessageHandler(
    private val state: UiState,
    private val handler: DeviceRegistrar,
    private val kind: Int
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        value.toString()
        when (value) {
            is UiError -> {
                state.messageOrEmpty()
                LogUtils.logError(value.messageOrEmpty())
            }
            EmptyResultState -> {}
            is LoadedResultState -> {
                // Loaded data must be a String device id; any other type throws ClassCastException
                // before the registrar runs.
                val data = value.data as String
                handler.invoke(data)
            }
        }
    }
}
