/*
 * Reads a message string and a login flag from the saved state handle once, at construction, and
 * exposes them as read-only properties.
 */
package compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString

class LoginViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val showMessage: String
    val canLogin: Boolean

    init {
        this.showMessage = requireStateString(savedStateHandle, "show_message")
        this.canLogin = requireStateBoolean(savedStateHandle, "canLogin")
    }
}
