package app.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.GroupSelectAction
import app.cart.detail.MealGroupEditor
import app.compose.toImmutable
import app.group.GroupSheet
import app.sheets.SheetScopeAction
import kotlinx.coroutines.CoroutineScope

/** 分组选择弹层的内容。 */
fun handleModalSheetContent(
    viewModel: HomeViewModel,
    scope: CoroutineScope,
    onShow: ModalBottomSheetState,
    onDismiss: ModalBottomSheetState,
    state: Modifier,
): @Composable ColumnScope.() -> Unit = {
    val value = viewModel.groupSheetData.value
    val node = viewModel.currentGroupNode()
    val groups = viewModel.groupNodes.value?.toImmutable()
    val onSelect = remember(viewModel, scope, onShow) { GroupSelectAction(4, viewModel, scope, onShow) }
    val onClose = remember(scope, onDismiss) { SheetScopeAction(2, onDismiss, scope) }
    GroupSheet(value, node, groups, onSelect, onClose, state)
}

/** 分组编辑弹层的内容。 */
fun handleEditorSheetContent(
    viewModel: HomeViewModel,
    state: Modifier,
    scope: CoroutineScope,
    onShow: ModalBottomSheetState,
    onDismiss: ModalBottomSheetState,
): @Composable ColumnScope.() -> Unit = {
    val value = viewModel.groupTitle.value
    val node = viewModel.currentGroupNode()
    val groups = viewModel.groupNodes.value?.toImmutable()
    val editorList = viewModel.editorList
    val editorSelections = viewModel.editorSelections
    val editorQuantities = viewModel.editorQuantities
    val onClose = remember(scope, onShow) { SheetScopeAction(3, onShow, scope) }
    val onGroupChange = remember(viewModel) { ViewModelHandler(viewModel, 2) }
    val onConfirm = remember(viewModel, scope, onDismiss) { SheetAction(viewModel, scope, onDismiss, 2) }
    val onCancel = remember(viewModel, scope, onDismiss) { SheetAction(viewModel, scope, onDismiss, 3) }
    val onItemChange = remember(viewModel) { ViewModelCallback(viewModel, 5) }
    val onItemSelect = remember(viewModel) { ViewModelHandler(viewModel, 3) }
    val onItemRemove = remember(viewModel) { ViewModelHandler(viewModel, 4) }
    val onItemAdd = remember(viewModel) { ViewModelHandler(viewModel, 5) }
    val onReset = remember(viewModel) { ViewModelAction(viewModel, 2) }
    MealGroupEditor(
        state,
        value,
        node,
        groups,
        editorList,
        editorSelections,
        editorQuantities,
        onClose,
        onGroupChange,
        onConfirm,
        onCancel,
        onItemChange,
        onItemSelect,
        onItemRemove,
        onItemAdd,
        onReset,
    )
}
