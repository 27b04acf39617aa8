package app.auth3

import app.auth4.UiState
import app.errors.MapStateSource

data class SMSCodeState(val uiState: UiState) : MapStateSource {

    /**
     * Prints only uiState, the sole property, in data class form.
     */
    override fun toString(): String {
        return "SMSCodeState(uiState=$uiState)"
    }

    companion object {
        /** The reducers' factory form of the constructor. */
        @JvmStatic
        fun of(uiState: UiState) = SMSCodeState(uiState)
    }
}
