package app.auth3

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * The invitation join (SessionStateCollector) also keeps the member lookup's error, whether the member list is
 * expanded, loading, and the illustration's title.
 */
data class SMSCodeState(val uiState: UiState, val recommendProducts: UiState? = null, val isExpanded: Boolean = true,
    val isLoading: Boolean = false, val illustrationTitle: Int = 0, val logged: Boolean = false) : MapStateSource {

    /**
     * Prints only uiState, in data class form.
     */
    override fun toString(): String {
        return "SMSCodeState(uiState=$uiState)"
    }

    /** The password flow's reducers' copy (StateTransformer, as PendingPasswordState): only the result changes. */
    fun copy(result: UiState) = copy(uiState = result)

    /** The token continuations' reducer: the session is saved (or not). */
    fun logged(value: Boolean) = copy(logged = value)

    companion object {
        /** The reducers' factory form of the constructor. */
        @JvmStatic
        fun of(uiState: UiState) = SMSCodeState(uiState)
    }
}
