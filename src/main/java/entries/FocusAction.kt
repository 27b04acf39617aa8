package entries

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The after-sales description field's focus callback (kind 0): a focused field is scrolled into view. */
class FocusAction(val scope: CoroutineScope, val requester: BringIntoViewRequester, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).isFocused) {
            scope.launch { requester.bringIntoView() }
        }
        return Unit
    }
}
