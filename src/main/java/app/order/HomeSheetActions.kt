package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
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

/**
 * The editor's one-argument handlers are the tree's GroupMenuSetters: the group's name (2), a takeaway (3) or
 * cafeteria (4) plan to remove, save (5, whether the group is new).
 */
internal typealias ViewModelHandler = GroupMenuSetters

/** The editor's meal type switch is GroupMenuCallbacks kind 5 (the meal, whether it is on). */
internal typealias ViewModelCallback = GroupMenuCallbacks

/** The editor's delete (kind 2): the group being edited is deleted. */
class ViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(DeleteMealGroupEvent(viewModel.keywordState.value))
    }
}
