package app.auth4

import app.cart.detail.formatName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Reads the device's stored token as an Authorization header value (for the device operations).
 * [completion] is the launching continuation, unused.
 */
class LoadAuthHeaderCoroutine(
    private val tokenStore: TokenStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = tokenStore.readStoredToken().first().formatName()
}
