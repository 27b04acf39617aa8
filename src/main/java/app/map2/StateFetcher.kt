package app.map2

import androidx.compose.runtime.snapshotFlow
import app.flow.MessageHandler
import app.mealplan.DispatchingAction
import u0.c1_2
import androidx.compose.runtime.MutableState

suspend fun stateFetcher(
    stateOwner: c1_2,
    stateHolder: MutableState<*>
) {
    val dispatchAction = DispatchingAction(stateOwner, 5)
    val flow = snapshotFlow(dispatchAction)
    val handler = MessageHandler(stateHolder, 24)
    // Never returns on its own: snapshotFlow keeps emitting on each snapshot change until
    // cancelled.
    flow.collect(handler)
}
