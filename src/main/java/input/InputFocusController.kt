package input

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** A text field's focus and soft keyboard, cleared together once input is done. */
class InputFocusController(val focusManager: FocusManager, val keyboard: SoftwareKeyboardController?) {
    companion object {
        /** Hides the keyboard and drops the field's focus. */
        @JvmStatic
        fun clear(controller: InputFocusController) {
            controller.keyboard?.hide()
            controller.focusManager.clearFocus()
        }
    }
}
