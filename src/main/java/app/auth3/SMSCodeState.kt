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
}
