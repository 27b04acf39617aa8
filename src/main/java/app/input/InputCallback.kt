package app.input

import androidx.compose.runtime.MutableState

/** A text field's change action, by kind. 25: the card number page's field (into its state, or on to the callback). */
class InputCallback(private val kind: Int, private val target: Any) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        when (kind) {
            25 -> if (target is MutableState<*>) (target as MutableState<String>).value = text else (target as (String) -> Unit)(text)
            else -> throw IllegalArgumentException("InputCallback kind $kind")
        }
    }
}
