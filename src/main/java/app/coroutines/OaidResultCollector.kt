package app.coroutines

import app.auth4.LoadedResultState
import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the device id the device-id SDK read (or the one built when it can't) and registers the
 * device with it. certState is the certificate query's state; kind 0 follows its error (the
 * bundled certificate was used), 1 its answer.
 */
class OaidResultCollector(
    @JvmField val certState: UiState,
    @JvmField val registrar: DeviceRegistrar,
    @JvmField val kind: Int
) : FlowCollector<LoadedResultState> {
    override suspend fun emit(value: LoadedResultState) {
        registrar.invoke(value.data as String)
    }
}
