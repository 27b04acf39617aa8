package app.aftersales

import androidx.compose.material3.SheetState

internal class SequentialStateCoroutine(private val firstStore: SheetState, private val secondStore: SheetState) {
    suspend fun invoke() {
        // secondStore.hide() always runs; firstStore.hide() runs only when firstStore.isVisible returns true.
        if (firstStore.isVisible) firstStore.hide()
        secondStore.hide()
    }
}
