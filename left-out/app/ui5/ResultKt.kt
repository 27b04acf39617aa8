// Not built: the Kotlin standard library's Result helpers (createFailure, throwOnFailure over the internal Result.Failure) and a lazy delegate merged by R8 under an app name; Java callers use kotlin.ResultKt, nothing in the app calls these.
package app.ui5

import Gf.p_2
import app.delegate.PropertyRef
import app.function.BlockFunction

fun failure(exception: Throwable): p_2 = p_2(exception)

fun BlockFunction.getValue(p: PropertyRef): Any? = invoke()

/**
 * Rethrows the throwable held by a p_2. Any other value, null included, returns normally.
 */
fun throwOnFailure(value: Any?) {
    if (value is p_2) throw value.a
}
