/*
 * Wraps a UiState as the MapStateSource this package's view model uses. Two instances are equal
 * exactly when their uiState values are equal, and hashCode follows uiState to match.
 */
package app.auth7

import app.auth4.UiState
import app.errors.MapStateSource

class EmailState(val uiState: UiState): MapStateSource {
    companion object {
        /**
         * Plain factory that builds a new instance on each call.
         */
        fun of(uiState: UiState): EmailState {
            return EmailState(uiState)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailState) return false

        if (uiState != other.uiState) return false

        return true
    }

    override fun hashCode(): Int {
        return uiState.hashCode()
    }

    override fun toString(): String {
        return "EmailState(uiState=$uiState)"
    }
}
