/*
 * Collapses the bottom sheet of the given scaffold state when invoked from a coroutine.
 */
package app.map2

import androidx.compose.material.BottomSheetScaffoldState

class DataStoreCollector(
    private val scaffoldState: BottomSheetScaffoldState
) {
    suspend fun invoke() {
        scaffoldState.bottomSheetState.collapse()
    }
}
