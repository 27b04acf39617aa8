/*
 * Suspending block that reads the current account. It takes the account store's flow, passes it
 * through Bh.e0_2 with 1, and returns the first value the resulting flow yields, or null if that
 * flow completes without one. The value found is returned to the caller rather than Unit.
 */
package app.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class FetchStateContinuation(
    private val viewModel: HomeViewModel, completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FetchStateContinuation(viewModel, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        // The incoming resume value is overwritten by firstOrNull's value, so one return statement
        // serves both the direct path and the resumed path.
        var result: Any? = `$result`
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val accountFlow = viewModel.sessionRepository.accountStore.accountFlow
                val accountUpdates = Bh.e0_2(accountFlow, 1)
                this.label = 1
                // If firstOrNull suspends, COROUTINE_SUSPENDED is returned, and the account
                // arrives later as the resume value handled in branch 1.
                result = accountUpdates.firstOrNull(this)
                if (result === coroutine_suspended) return coroutine_suspended
            }

            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null here means the flow completed without emitting.
        return result
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as FetchStateContinuation).invokeSuspend(Unit)
    }
}
