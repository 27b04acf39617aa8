package app.keyboard

import androidx.compose.foundation.text.KeyboardActionScope

/** A keyboard action, by kind. 18: the card number field's Done confirms the page. */
class KeyboardCallback(private val kind: Int, private val action: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            18 -> action()
            else -> throw IllegalArgumentException("KeyboardCallback kind $kind")
        }
    }
}
