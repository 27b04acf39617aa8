/*
 * Hides the given bottom sheet and suspends until the hide animation finishes or is cancelled.
 */
package app.account2

import androidx.compose.material3.SheetState

class SuspendFlowDAlt(private val target: SheetState) {

    suspend fun run() {
        target.hide()
    }
}
