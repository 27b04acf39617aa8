package context

import kotlin.coroutines.EmptyCoroutineContext

/** The empty coroutine context (EmptyCoroutineContext.INSTANCE) under the compiled-form screens' name. */
object EmptyContext {
    @JvmField val INSTANCE = EmptyCoroutineContext
}
