/*
 * Screen state holding one UiState; StateUpdater codes 0 and 1 rebuild it.
 */
package evvidor

import app.auth4.UiState
import app.errors.MapStateSource

data class ReceiveEvviDorState(val uiState: UiState) : MapStateSource
