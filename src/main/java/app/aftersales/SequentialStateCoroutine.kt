package app.aftersales

import androidx.compose.material3.SheetState

internal class SequentialStateCoroutine(private val firstStore: SheetState, private val secondStore: SheetState) {
    suspend fun invoke() {
        // secondStore.d() always runs; firstStore.d() runs only when firstStore.e() returns true.
        if (firstStore.e()) firstStore.d()
        secondStore.d()
    }
}
