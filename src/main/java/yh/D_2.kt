package yh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' BuildersKt under its R8 name (R8 package yh = kotlinx.coroutines), as the compiled-form Java
 * callers use it: z is launch in its $default form (bit 1 of mask: the empty context, bit 2: the default start),
 * J is withContext, E is runBlocking with the empty context.
 */
@Suppress("UNCHECKED_CAST")
object D_2 {
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun J(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun E(block: Function2<*, *, *>): Any? = runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
}
