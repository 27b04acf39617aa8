package app.map2

import u0.O_2

class DataStoreCollector(
    private val dataStore: O_2
) {
    /**
     * Suspends until the call returns; any exception propagates to the caller.
     */
    suspend fun invoke() {
        dataStore.bottomSheetState.collapse()
    }
}
