package app.groupselect

import androidx.compose.material.ModalBottomSheetState
import app.order.HomeViewModel
import app.order.model.MealGroupWrapper
import com.lorrara.android.data.model.GroupNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawer menu's info tap on a group node (kind 3): the node becomes the home's current group and the group
 * sheet, which shows the current group, opens.
 */
class GroupSelectAction(
    private val viewModel: HomeViewModel,
    private val data: MealGroupWrapper,
    private val scope: CoroutineScope,
    private val groupSheetState: ModalBottomSheetState,
    private val kind: Int,
) : (GroupNode) -> Unit {
    override fun invoke(node: GroupNode) {
        viewModel.groupNodeState.value = node
        scope.launch { groupSheetState.show() }
    }
}
