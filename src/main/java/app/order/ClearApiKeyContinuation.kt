/*
 * Suspending block, run in a coroutine scope, that clears the stored API key through BrivoRaSDK
 * for the context carried by a ClearApiKeyEvent and then asks the view model to refresh the
 * session. The label field records where the block resumes: 0 on the first run, 1 after the SDK
 * call has suspended and resumed.
 */
package app.order

import android.content.Context
import com.lorrara.android.ai.code.BrivoRaSDK
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ClearApiKeyContinuation(
    private val event: MealGroupEvent, private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClearApiKeyContinuation(event, viewModel, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                // The cast assumes the event passed to the constructor is a ClearApiKeyEvent; any
                // other MealGroupEvent throws ClassCastException here.
                val context: Context = (event as ClearApiKeyEvent).context
                // The label is set before the call so that, if clearApiKey suspends, the resume
                // enters branch 1 instead of calling it again.
                this.label = 1
                if (BrivoRaSDK.clearApiKey(context, this) === coroutine_suspended) return coroutine_suspended
            }

            1 -> ResultKt.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct path and the resumed path reach this line, so the refresh always runs
        // after clearApiKey has finished.
        viewModel.refreshSession(true)
        return Unit
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as ClearApiKeyContinuation).invokeSuspend(Unit)
    }
}
