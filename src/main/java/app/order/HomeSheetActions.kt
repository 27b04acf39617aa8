package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import api.input.Meal
import api.input.MealGroupResourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The meal group editor's handlers (the home page's editor sheet, handleEditorSheetContent): kind picks the role,
 * as the sheet builds each one. The group being edited lives in the home view model: its name in inputState, its
 * id in keywordState (empty for a new group), its meal types in uiEvents, its takeaway and cafeteria resources in
 * pendingActions and pendingDialogs.
 */

/** The editor's add buttons: the picker sheet opens for takeaway (2) or cafeteria (3) meal plans. */
@OptIn(ExperimentalMaterialApi::class)
class SheetAction(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope,
    private val pickerSheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.pickerResourceType.value = if (kind == 2) MealGroupResourceType.Takeaway else MealGroupResourceType.Cafeteria
        scope.launch { pickerSheetState.show() }
    }
}

/** A text from the editor: the group's new name (2), a takeaway (3) or cafeteria (4) plan's id to remove, the name to save under (5). */
class ViewModelHandler(private val viewModel: HomeViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> viewModel.inputState.value = text
            3 -> viewModel.pendingActions.removeAll { it.id == text }
            4 -> viewModel.pendingDialogs.removeAll { it.id == text }
            else -> {
                viewModel.inputState.value = text
                viewModel.sendEvent(SaveMealGroupEvent(viewModel.keywordState.value.isEmpty()))
            }
        }
    }
}

/** A meal type switched on or off in the editor (kind 5), by the meal's name. */
class ViewModelCallback(private val viewModel: HomeViewModel, private val kind: Int) : (String, Boolean) -> Unit {
    override fun invoke(meal: String, selected: Boolean) {
        viewModel.uiEvents[Meal.valueOf(meal)] = selected
    }
}

/** The editor's delete (kind 2): the group being edited is deleted. */
class ViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(DeleteMealGroupEvent(viewModel.keywordState.value))
    }
}
