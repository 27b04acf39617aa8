package app.cardinput

import androidx.compose.ui.focus.FocusRequester

/** Puts the focus in the card number field when the page opens with no number typed. */
class FocusRequestCoroutine(private val input: String, private val focusRequester: FocusRequester) {
    suspend operator fun invoke() {
        if (input.isEmpty()) focusRequester.requestFocus()
    }
}
