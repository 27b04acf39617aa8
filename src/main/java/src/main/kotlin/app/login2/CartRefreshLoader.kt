package app.login2

import kotlinx.coroutines.CoroutineScope
import u0.c1_2

/**
 * Does the same as CartSyncLoader: calls d() on store and does not pass the scope on.
 */
class CartRefreshLoader(private val store: c1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.d()
    }
}
