package app.state

import com.lorrara.android.common.views.PasswordView
import io.reactivex.functions.Consumer

/**
 * The text-change consumer of a PasswordView's input: it keeps the typed text on the view and tells
 * the page whether the field is valid (non-empty, and strong where [checkStrength] is set), passing
 * true when that state has just flipped.
 */
class PasswordLambda(
    private val view: PasswordView,
    private val checkStrength: Boolean,
    private val onValid: ((Boolean) -> Unit)?,
    private val onInvalid: ((Boolean) -> Unit)?,
) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        view.passwordText = text.toString()
        val valid = text.isNotEmpty() && (!checkStrength || view.isPasswordStrong())
        val changed = valid != view.valid
        view.valid = valid
        (if (valid) onValid else onInvalid)?.invoke(changed)
    }
}
