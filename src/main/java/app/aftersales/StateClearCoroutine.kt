/*
 * Shows the held sheet, suspending until its show animation finishes.
 */
package app.aftersales

import androidx.compose.material3.SheetState

internal class StateClearCoroutine(private val store: SheetState) {
    suspend fun invoke() {
        store.show()
    }
}
