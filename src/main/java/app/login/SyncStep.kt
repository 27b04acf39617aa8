/*
 * Shows the given sheet state and suspends until it is shown.
 */
package app.login

import androidx.compose.material3.SheetState
suspend fun SheetState.SyncStep() {
    show()
}
