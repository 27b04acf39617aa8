/*
 * When the element gains focus, launches a coroutine in the given scope that asks the
 * BringIntoViewRequester to scroll it into view. Both kind branches behave the same, and losing
 * focus does nothing. The launch is needed because bringIntoView suspends.
 */
package app.aftersales

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class FocusChangeHandler(
    private val scope: CoroutineScope,
    private val action: BringIntoViewRequester,
    private val kind: Int,
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        when (kind) {
            0 -> {
                if (focusState.isFocused) {
                    scope.launch { action.bringIntoView() }
                }
            }
            else -> {
                if (focusState.isFocused) {
                    scope.launch { action.bringIntoView() }
                }
            }
        }
    }
}
