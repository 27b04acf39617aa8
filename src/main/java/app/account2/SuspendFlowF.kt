/*
 * Shows the given bottom sheet and suspends until the show animation finishes or is cancelled.
 */
package app.account2

import androidx.compose.material3.SheetState

class SuspendFlowF(private val target: SheetState) {

    suspend fun run() {
        target.show()
    }
}
