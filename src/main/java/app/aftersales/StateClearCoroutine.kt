package app.aftersales

import u0.c1_2

/**
 * Each invoke makes exactly one call on the store.
 */
internal class StateClearCoroutine(private val store: c1_2) {
    suspend fun invoke() {
        store.f()
    }
}
