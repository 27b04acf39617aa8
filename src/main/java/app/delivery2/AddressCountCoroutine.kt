package app.delivery2

import kotlinx.coroutines.CoroutineScope
import l0.G

internal class AddressCountCoroutine(private val store: G) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Passes one less than store.j(), so 5 gives 4. No lower bound is applied, so 0 gives -1.
        store.g(store.j() - 1)
    }
}
