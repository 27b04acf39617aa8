package app.aftersales

import u0.c1_2

/**
 * Makes the same single store call as StateResetCoroutine.
 */
internal class StateSaveCoroutine(private val store: c1_2) {
    suspend fun invoke() {
        store.d()
    }
}
