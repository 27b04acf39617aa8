package app.invitation

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Suspends the launching coroutine until uiState.f() returns.
 */
class InvitationLoadEffect(val uiState: c1_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uiState.f()
    }
}
