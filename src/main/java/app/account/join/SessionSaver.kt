package account.join

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one f() call on the store so it can run as a coroutine step.
 */
class SessionSaver(
    private val preferenceStore: u0.c1_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        preferenceStore.f()
    }
}
