package app.common

import androidx.compose.runtime.MutableState

/** A button that opens its dialog (kind 6): the dialog's shown state becomes true. */
class StateActionLambda(val kind: Int, val state: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = true
        return Unit
    }
}
