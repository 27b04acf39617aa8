// Not built: a Compose runtime coroutine under obfuscated names; nothing in the app builds it.
package app.state

import kotlinx.coroutines.CoroutineScope

class CollectorCoroutine(
    private val owner: A0.H0_2,
    private val source: A0.f0_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until owner.e returns; scope and source are passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.e(scope, source)
    }
}
