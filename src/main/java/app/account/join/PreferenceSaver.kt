package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * The same d() call as DataSaver, made on the settings store.
 */
class PreferenceSaver(
    private val settingsStore: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settingsStore.d()
    }
}
