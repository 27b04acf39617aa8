package app.erroreffect

import app.auth4.UiError
import app.auth4.messageOrEmpty
import app.auth7.ToastEffect

/** Builds the email screen's error effect (kinds 6 and 7): a toast with the error's message. */
class ErrorEffectMapper(val error: UiError, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ToastEffect(error.messageOrEmpty())
}
