// Not built: ui-tooling preview invocation and AndroidView holder factory (library internals); only PreviewContent (left out too) builds it.
package app.ui.lambda

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.ui5.U5_2
import app.ui5.W5_2
import java.util.Arrays
import androidx.compose.runtime.Composer

/**
 * Case 0 calls U5_2.d with first and second as names, third as the Composer, and arguments from
 * W5_2.c(fourth, argCount). Any other caseIndex builds a ViewFactoryHolder and returns its
 * layoutNode.
 */
class ViewHolderAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val argCount: Int,
    val view: android.view.View,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            try {
                U5_2.d(
                    first as String,
                    second as String,
                    third as Composer,
                    *W5_2.c(fourth as Class<*>, argCount).let { Arrays.copyOf(it, it.size) },
                )
            } catch (throwable: Throwable) {
                var cause: Throwable? = throwable
                // Unwraps reflective wrappers: an InvocationTargetException around an
                // IllegalStateException leaves cause at the IllegalStateException, while a
                // reflective exception with no cause stays as the cause.
                while (cause is ReflectiveOperationException) {
                    cause = cause.cause ?: break
                }
                view as ComposeViewAdapter
                run {
                    // Report the error back
                    val handler = view.h
                    // The cause is stored under the lock handler.c, but the original throwable is
                    // rethrown, so callers still see the wrapper.
                    synchronized(handler.c) {
                        handler.b = cause
                    }
                }
                throw throwable
            }
            Unit
        }
        else -> ViewFactoryHolder(first as Context, second as (Context) -> View, third as androidx.compose.runtime.a_2, fourth as K0.j_2, argCount, view as Owner).layoutNode
    }
}
