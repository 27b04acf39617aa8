package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Hides the sheet, as DataSaver does.
 */
class PreferenceSaver(
    private val sheetState: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
