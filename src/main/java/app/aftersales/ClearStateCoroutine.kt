/*
 * Resets the after-sales form by clearing the product selections and counts, the reason, the
 * description and the upload items. It then hides the keyboard and scrolls the list to the top.
 */
package app.aftersales

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun clearState(
    viewModel: AfterSalesViewModel,
    keyboardController: SoftwareKeyboardController?,
    listState: LazyListState,
) {
    viewModel.submitResult.clear()
    viewModel.refundResult.clear()
    viewModel.afterSalesPolicy.value = null
    viewModel.description.value = ""
    while (true) {
        val stateFlow = viewModel.itemsState
        val current = stateFlow.value
        if (stateFlow.compareAndSet(current, emptyList())) {
            break
        }
    }
    keyboardController?.hide()
    // scrollToItem suspends, so scrolling is the last step.
    listState.scrollToItem(0, 0)
}
