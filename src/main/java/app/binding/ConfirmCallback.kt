package app.binding

import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import app.cardinput.CardInputViewModel
import app.cardinput.ConfirmAddCardEvent
import app.model4.BindCard

/**
 * A confirm button's action, by kind. 18: the card number page binds the typed number; a failed
 * bind result is kept for the page's error text until the next try.
 */
class ConfirmCallback(
    private val kind: Int,
    private val viewModel: Any,
    private val input: MutableState<String>,
    private val result: MutableState<BindCard?>,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                // A new try clears the last refusal's error line.
                result.value = null
                (viewModel as CardInputViewModel).sendEvent(ConfirmAddCardEvent(input.value, ValueCallback { result.value = it }))
            }
            else -> throw IllegalArgumentException("ConfirmCallback kind $kind")
        }
    }
}
