/*
 * Wraps a one-argument callback as a LiveData Observer that also exposes that callback as its
 * function delegate. kind only selects which callback type onChanged and getFunctionDelegate cast
 * to. Every branch forwards to, or returns, the same callback, and a callback of a mismatched type
 * throws a ClassCastException.
 */
package ui.compose

import androidx.lifecycle.Observer
import app.checkout.lambda.TaggedFunction
import app.binding.CheckoutLambda
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (callback as TaggedFunction).invoke(value)
            1 -> (callback as TaggedFunction).invoke(value)
            2 -> (callback as TaggedFunction).invoke(value)
            3 -> (callback as InputCallback).invoke(value)
            4 -> (callback as SpecialCallback).invoke(value)
            5 -> (callback as TaggedFunction).invoke(value)
            else -> (callback as CheckoutLambda).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> callback as TaggedFunction
            1 -> callback as TaggedFunction
            2 -> callback as TaggedFunction
            3 -> callback as InputCallback
            4 -> callback as SpecialCallback
            5 -> callback as TaggedFunction
            else -> callback as CheckoutLambda
        }
    }

    /**
     * Equality ignores kind and compares this callback with the other observer's delegate, so a
     * new wrapper around the same callback equals an existing one. Anything that is not both an
     * Observer and a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> ||
            other !is FunctionAdapter) {
            return false
        }
        return when (kind) {
            0 -> callback == other.functionDelegate
            1 -> callback == other.functionDelegate
            2 -> callback == other.functionDelegate
            3 -> callback == other.functionDelegate
            4 -> callback == other.functionDelegate
            5 -> callback == other.functionDelegate
            else -> callback == other.functionDelegate
        }
    }

    /**
     * Hashes only the callback, which keeps it consistent with equals: equal observers share a
     * hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> callback.hashCode()
            1 -> callback.hashCode()
            2 -> callback.hashCode()
            3 -> callback.hashCode()
            4 -> callback.hashCode()
            5 -> callback.hashCode()
            else -> callback.hashCode()
        }
    }
}
