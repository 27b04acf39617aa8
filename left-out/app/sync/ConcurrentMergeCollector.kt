// Not built: kotlinx.coroutines' combine step that collects one source flow into the shared channel and closes it
// after the last, copied under an app name; nothing in the app builds it. Moved verbatim.
package app.sync

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Collects flow number [index] into the shared channel; [labels] counts the flows that have not
 * finished yet.
 */
class ConcurrentMergeCollector(
    val req: Array<Flow<*>>,
    val index: Int,
    val labels: AtomicInteger,
    val entity: Channel<IndexedValue<Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        try {
            req[index].collect(EmitWrapper(entity, index, 0))
        } finally {
            // The last flow to finish closes the shared channel.
            if (labels.decrementAndGet() == 0) {
                entity.close()
            }
        }
    }
}
