package app.ui.compose

import androidx.compose.runtime.MutableState
import ui.compose.StateSetter

/** Kind 9: the controller panel's third step raises its [state] flag, as the first two steps raise theirs. */
class ModalSheetsHolder(val kind: Int, val state: MutableState<*>) : StateSetter {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
