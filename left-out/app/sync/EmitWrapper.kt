// Not built: kotlinx.coroutines' combine collector (each source flow's values into one channel, tagged with the flow's
// index) and a library collector under obfuscated names, copied under an app name; only ConcurrentMergeCollector
// (also left out) builds it. Moved verbatim.
package app.sync

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Forwards each value tagged with [index]; [label] selects the target kind.
 */
class EmitWrapper(
    val target: Any,
    val index: Int,
    val label: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val channel = target as Channel<IndexedValue<Any?>>
                // The index tells the receiver which source flow produced the value.
                channel.send(IndexedValue(index, value))
                // Give the other flows a chance to emit.
                yield()
            }
            else -> {
                val collector = target as FlowCollector<Any?>
                // Values in this branch must be O2.h1_2, or the cast throws.
                collector.emit(O2.x(index, value as O2.h1_2))
            }
        }
    }
}
