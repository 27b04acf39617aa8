/*
 * Calls hide on the held sheet and suspends until it is fully hidden.
 */
package app.aftersales

import androidx.compose.material3.SheetState

internal class StateResetCoroutine(private val store: SheetState) {
    suspend fun invoke() {
        store.hide()
    }
}
