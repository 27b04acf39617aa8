package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState

/** Click callback whose behaviour on the given state depends on [kind]. */
class ClickActionHandler : Function0<Unit> {
    val kind: Int
    val state: MutableState<Any?>
    val action: () -> Unit
    lateinit var context: Context

    /**
     * This constructor sets kind 4, which takes the timing branch, so state must hold a Number
     * timestamp.
     */
    constructor(state: MutableState<Any?>, action: () -> Unit) {
        kind = 4
        this.state = state
        this.action = action
    }

    constructor(action: () -> Unit, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.action = action
        this.state = state
    }

    constructor(context: Context, action: () -> Unit, state: MutableState<Any?>) {
        kind = 2
        this.context = context
        this.action = action
        this.state = state
    }

    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 run the action first and only then write false into the state.
            0 -> {
                action()
                state.value = false
            }
            1 -> {
                action()
                state.value = false
            }
            2 -> {
                val value = state.value as String?
                if (value != null && value.isNotBlank()) {
                    val current = state.value as String?
                    // Clear a value that is not of the form "a:b"
                    if (current == null || current.split(":").size != 2) {
                        state.value = ""
                        action()
                        return
                    }
                }
                // A blank or "host:port" value is saved as the proxy, as the developer page's save does
                val current = state.value as String?
                saveProxy(context, current)
                action()
            }
            3 -> {
                // Kind 3 needs state to hold a Boolean; any other value fails the cast.
                state.value = !(state.value as Boolean)
                action()
            }
            else -> {
                // Ignore clicks within 500 ms of the last accepted one
                val currentTimeMillis = System.currentTimeMillis()
                // With a state of 0 the first click passes. A click 400 ms after the last accepted
                // one is dropped and does not move the window.
                if (currentTimeMillis - (state.value as Number).toLong() > 500L) {
                    state.value = currentTimeMillis
                    action()
                }
            }
        }
    }
}
