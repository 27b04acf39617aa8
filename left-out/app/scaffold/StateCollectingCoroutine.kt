// Not built: AnimatedVisibility's state-collecting coroutine (library internals); nothing in the app builds it.
package app.scaffold

import androidx.compose.runtime.d_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.flow.SuspendFlowStage
import androidx.compose.runtime.MutableState
import app.state.StateProducerScope
import app.dispatch5.PickerState
import app.ui5.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda run with a StateProducerScope as its receiver. It builds a flow from
 * StateProvider kind 0 for the transition and collects it through SuspendFlowStage, which is given
 * the scope, the transition and pages.
 */
class StateCollectingCoroutine(
    @JvmField val state: PickerState,
    @JvmField val pages: MutableState,
    continuation: Continuation<Any?>,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run and 1 after collect has been started. Any other value
     * throws.
     */
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    /**
     * Each invocation gets a fresh instance starting at label 0, with the producer scope taken
     * from the first argument.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = StateCollectingCoroutine(state, pages, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as StateProducerScope, p2 as Continuation<Any?>) as StateCollectingCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendTag = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val rs = scope as StateProducerScope
                val transition = state
                // Collects the exit flag produced by the state provider.
                val flow = d_2.l(StateProvider(transition, 0))
                val collector = SuspendFlowStage(11, rs, transition, pages)
                // Set before collect, so that a resume after suspension lands in branch 1. That
                // branch rethrows a failed result and otherwise completes with Unit.
                label = 1
                if (flow.collect(collector, this) == suspendTag) return suspendTag
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
