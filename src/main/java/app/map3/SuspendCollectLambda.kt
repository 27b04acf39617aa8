package app.map3

import actions.ActionLambda
import app.flow.FlowAwaits
import app.flow.MessageHandler
import immutable.ItemList
import lazylist.MealSheetStateHolder

/**
 * Collects the flow built from [items] and [state]; the collector is given [onCompleted].
 */
suspend fun SuspendCollectLambda(
    items: ItemList<*>,
    state: MealSheetStateHolder,
    onCompleted: Function0<Unit>,
) {
    val combine = FlowAwaits.adapt(
        androidx.compose.runtime.d_2.l(ActionLambda(items, state, 24))
    )
    val collector = MessageHandler(onCompleted, 26)
    // Suspends until the flow completes; cancelling the calling coroutine ends the collection.
    combine.collect(collector)
}
