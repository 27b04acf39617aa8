package effects

import app.auth4.UiState
import app.auth4.messageOrEmpty
import app.ui.navigation.CardManagerToast

/** The effect a failed request posts ([kind] 5: the card manager's toast with the error's text). */
class ShowErrorEffect(private val error: UiState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> CardManagerToast(error.messageOrEmpty())
        else -> throw IllegalArgumentException("ShowErrorEffect kind $kind")
    }
}
