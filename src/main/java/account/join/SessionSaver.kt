package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Wraps one show() call on the sheet so it can run as a coroutine step.
 */
class SessionSaver(
    private val sheetState: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
