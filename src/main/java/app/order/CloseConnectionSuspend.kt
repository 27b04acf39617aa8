package app.order

import app.ui4.PanelState
import app.ui4.SheetState

/**
 * Passes swipeState and PanelState.Closed to a_2.h, suspending until it returns.
 */
suspend fun CloseConnectionSuspend(connectionManager: SheetState) {
    androidx.compose.foundation.gestures.a_2.h(connectionManager.swipeState, PanelState.Closed)
}
