/*
 * Suspends until the app.ui4 sheet's swipe state finishes animating to PanelState.Closed.
 */
package app.order

import androidx.compose.foundation.gestures.animateTo
import app.ui4.PanelState
import app.ui4.SheetState
import app.ui4.swipeState

suspend fun CloseConnectionSuspend(connectionManager: SheetState) {
    connectionManager.swipeState.animateTo(PanelState.Closed)
}
