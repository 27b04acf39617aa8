/*
 * Calls show on the held sheet and suspends until the animation completes.
 */
package app.aftersales

import androidx.compose.material3.SheetState

internal class StateFlushCoroutine(private val store: SheetState) {
    suspend fun invoke() {
        store.show()
    }
}
