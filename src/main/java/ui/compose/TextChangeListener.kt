/*
 * Handles input events for Compose fields, updating the shared state and calling the callback in
 * the way chosen by kind.
 */
package ui.compose

import androidx.compose.runtime.MutableState

class TextChangeListener(val callback: (Any?) -> Any?, val state: MutableState<Any?>, val kind: Int) :
        (Any?) -> Unit {

    override fun invoke(text: Any?): Unit {
        when (kind) {

            // Accepts an empty or numeric value with at most two decimal places.
            0 -> {
                val value = text as String
                if (value.isEmpty() || value.toDoubleOrNull() != null) {
                    val split = value.split(".")
                    // Example: "12.3" splits into two parts with a one-character tail and is kept;
                    // "12.345" has a three-character tail and is dropped, leaving state unchanged.
                    if (split.size <= 2 && (split.size == 1 || split[1].length <= 2)) {
                        state.value = value
                        callback(state.value as String)
                    }
                }
            }

            1 -> {
                // true is passed to the callback; false only sets state to true and skips the
                // callback.
                if (text as Boolean) {
                    callback(true)
                } else {
                    state.value = true
                }
            }

            2 -> callback(state.value as String)

            3 -> {
                state.value = text as String
                // State follows every edit, but the callback fires only when the text is exactly
                // six characters long.
                if ((state.value as String).length == 6)
                    callback(text)
            }

            4 -> {
                state.value = text as Boolean
                callback(state.value as Boolean)
            }
            5 -> {
                state.value = text as Boolean
                callback(state.value as Boolean)
            }

            else -> {
                // Resets the state flag to false before passing the Int on.
                val value = text as Int
                state.value = false
                callback(value)
            }
        }
    }
}
