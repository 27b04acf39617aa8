/*
 * Collects the flow through a DelayedCollector that wraps the downstream collector and a new
 * counter set to zero.
 */
package app.auth4

import app.flow.DelayedCollector
import app.flow.Flow3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun delayedEmitter(flow: Flow3<UiState>, collector: FlowCollector<UiState>) {
    val counter = Ref.IntRef()
    counter.element = 0
    flow.collect(DelayedCollector(counter, collector))
}
