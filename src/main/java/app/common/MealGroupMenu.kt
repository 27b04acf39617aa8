package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import app.cart.detail.PagedMealList
import app.order.model.MealGroupWrapper
import com.lorrara.android.data.model.GroupNode

/**
 * The drawer's group menu: the group pager (PagedMealList), with the drawer's add and info handlers
 * (DispatchTask 1 and ComposeLambda 3, whose results are not read).
 */
@Composable
fun MealGroupMenu(
    data: MealGroupWrapper,
    visible: Boolean,
    resetPage: Boolean,
    pageMap: SnapshotStateMap<Int, GroupNode>,
    onResetPageChange: (Boolean) -> Unit,
    onPageMapChange: (Int, GroupNode) -> Unit,
    onAdd: () -> Any?,
    onInfoClick: (GroupNode) -> Any?,
    onSelectedLastMealGroup: (GroupNode) -> Unit,
    modifier: Modifier,
) = PagedMealList(
    data, visible, resetPage, pageMap, onResetPageChange, onPageMapChange,
    { onAdd() }, { onInfoClick(it) }, onSelectedLastMealGroup, modifier,
)
