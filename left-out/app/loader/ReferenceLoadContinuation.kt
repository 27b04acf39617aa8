// Not built: kotlinx-coroutines-rx's Observable-to-flow body (subscribe an observer that forwards into the producer channel, awaitClose disposes it) merged by R8 under an app name; nothing in the app calls it; see README "Left out".
package app.loader

import channels.DateMealAdapter
import com.amap.api.col.callback.ForwardingCallback
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.atomic.AtomicReference
import reactive.Observable
import ui.compose.ActionFunction

private suspend fun DateMealAdapter.loadReferences(loader: Observable) {
    // Shared by the subscription callback and the close action, so both see the same result slot.
    val result = AtomicReference<Any?>()

    loader
        .subscribe(
            ForwardingCallback(this, result, 3)
        )

    awaitClose(
        ActionFunction(
            result,
            14
        )
    )
}
