package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Wraps one hide() call on the sheet as a coroutine step.
 */
class DataSaver(
    private val sheetState: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
