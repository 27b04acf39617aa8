package app.invitation

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Suspends the launching coroutine until uiState.show() returns.
 */
class InvitationLoadEffect(val uiState: SheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uiState.show()
    }
}
