package app.groupsheet

import androidx.compose.material.ModalBottomSheetState
import app.order.HomeViewModel
import app.order.model.MealGroupWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawer menu's add button (kind 1): the group editor opens on a new group (no name, no id, no meal types and
 * no plans in the home view model's editor fields).
 */
class GroupConfirmAction(
    private val viewModel: HomeViewModel,
    private val data: MealGroupWrapper,
    private val title: String,
    private val scope: CoroutineScope,
    private val editorSheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.inputState.value = ""
        viewModel.keywordState.value = ""
        viewModel.uiEvents.clear()
        viewModel.pendingActions.clear()
        viewModel.pendingDialogs.clear()
        scope.launch { editorSheetState.show() }
    }
}
