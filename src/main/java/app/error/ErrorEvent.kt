package app.error

import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.checkout.ui.ToastEffect

/**
 * A failed notification request as the toast the list shows: the error's message. [code] tells the
 * requests apart (12 delete, 13 mark all read, 14 mark read).
 */
class ErrorEvent(private val error: UiState, private val code: Int) : () -> Any? {
    override fun invoke(): Any? = ToastEffect(error.messageOrEmpty())
}
