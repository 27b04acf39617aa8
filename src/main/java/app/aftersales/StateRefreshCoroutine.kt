/*
 * Hides the held sheet, suspending until the hide animation finishes.
 */
package app.aftersales

import androidx.compose.material3.SheetState

internal class StateRefreshCoroutine(private val store: SheetState) {
    suspend fun invoke() {
        store.hide()
    }
}
