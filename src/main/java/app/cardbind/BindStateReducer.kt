package app.cardbind

import app.cardinput.InputCardNumberState

/** The bind's answer came (3 loaded, 4 failed, 5 empty): the card screen stops loading. */
class BindStateReducer(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        3, 4, 5 -> (state as InputCardNumberState).copy(isLoading = false)
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
