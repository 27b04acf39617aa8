/*
 * Turns DispatchingAction into a snapshot flow and passes each emitted value to a MessageHandler
 * over stateHolder, suspending until collection is cancelled.
 */
package app.map2

import androidx.compose.runtime.snapshotFlow
import app.flow.MessageHandler
import app.mealplan.DispatchingAction
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

suspend fun stateFetcher(
    stateOwner: SheetState,
    stateHolder: MutableState<*>
) {
    val dispatchAction = DispatchingAction(stateOwner, 5)
    val flow = snapshotFlow(dispatchAction)
    val handler = MessageHandler(stateHolder, 24)
    flow.collect(handler)
}
