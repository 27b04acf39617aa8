package app.login2

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Invoking calls d() on store. The given scope is not passed on.
 */
class CartSyncLoader(private val store: c1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.d()
    }
}
