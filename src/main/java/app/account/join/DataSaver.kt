package account.join

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one d() call on the entity store as a coroutine step.
 */
class DataSaver(
    private val entityStore: u0.c1_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        entityStore.d()
    }
}
