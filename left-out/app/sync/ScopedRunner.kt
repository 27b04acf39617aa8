// Not built: kotlinx.coroutines' transformLatest collector (each value's block in a fresh child job, cancelling the
// previous one), copied under an app name over its internal flow type; nothing in the app builds it. Moved verbatim.
package app.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow of [outer], handing every value to a fresh child job.
 */
class ScopedRunner(
    val outer: TransformLatestFlow<*, *>,
    val collector: FlowCollector<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(data: CoroutineScope) {
        // One holder is shared by every value, so each new value can cancel the job started for
        // the one before.
        val previousJob = Ref.ObjectRef<Job?>()
        val observer = ScopedFlowCollector(previousJob, data, outer, collector, 0)
        // Suspends until the upstream flow completes; each value's block is launched in [data].
        outer.flow.collect(observer)
    }
}
