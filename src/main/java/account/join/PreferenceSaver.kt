package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Hides the sheet, as DataSaver does, on the settings store.
 */
class PreferenceSaver(
    private val settingsStore: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settingsStore.hide()
    }
}
