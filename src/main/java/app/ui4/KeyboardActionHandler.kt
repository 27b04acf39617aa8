/*
 * Handles a keyboard action by clearing focus through the given FocusManager; every value of kind
 * takes that same path, and the action scope is never read.
 */
package app.ui4

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class KeyboardActionHandler(
    private val kind: Int,
    private val target: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(keyboardActions: KeyboardActionScope) {
        when (kind) {
            0 -> target.clearFocus()
            else -> target.clearFocus()
        }
    }
}
