/*
 * Hides the given sheet state and suspends until the hide completes.
 */
package app.login

import androidx.compose.material3.SheetState
suspend fun SheetState.ResetStep() {
    hide()
}
