package app.aftersales

import u0.c1_2

internal class SequentialStateCoroutine(private val firstStore: c1_2, private val secondStore: c1_2) {
    suspend fun invoke() {
        // secondStore.d() always runs; firstStore.d() runs only when firstStore.e() returns true.
        if (firstStore.e()) firstStore.d()
        secondStore.d()
    }
}
