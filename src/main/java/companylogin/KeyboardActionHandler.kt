package companylogin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * It implements (KeyboardActionScope) -> Unit, so it can be passed wherever a keyboard action
 * lambda is expected.
 */
class KeyboardActionHandler(
    private val onAction: () -> Unit,
    private val focusManager: FocusManager,
    // Every action type runs the callback and then clears the focus
    private val actionType: Int
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        onAction.invoke()
        focusManager.clearFocus()
    }
}
