package app.aftersales

import u0.c1_2

/**
 * Makes the same single store call as StateClearCoroutine.
 */
internal class StateFlushCoroutine(private val store: c1_2) {
    suspend fun invoke() {
        store.f()
    }
}
