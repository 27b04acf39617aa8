package account.join

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Wraps one f() call on the store so it can run as a coroutine step.
 */
class SessionSaver(
    private val preferenceStore: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        preferenceStore.show()
    }
}
