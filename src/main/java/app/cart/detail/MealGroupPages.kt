package app.cart.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.groups.GroupListContent
import app.order.model.MealGroupWrapper
import app.order.model.groups
import com.lorrara.android.data.model.GroupNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One page of the drawer's group pager ([PagedMealList]): page 0 lists the meal groups, each later page the
 * children of the group stored for it in [pageMap]. A group with children opens on the next page; a leaf is the
 * meal group picked ([onSelectedLastMealGroup]).
 */
@Composable
internal fun MealGroupPage(
    page: Int,
    data: MealGroupWrapper,
    pageMap: SnapshotStateMap<Int, GroupNode>,
    pagerState: PagerState,
    scope: CoroutineScope,
    onPageMapChange: (Int, GroupNode) -> Unit,
    onSelectedLastMealGroup: (GroupNode) -> Unit,
    onInfoClick: (GroupNode) -> Unit,
    onAdd: () -> Unit,
) {
    val onNextPage: (GroupNode, Int) -> Unit = { node, index ->
        if (node.subGroupNodeList.isEmpty()) {
            onSelectedLastMealGroup(node)
        } else {
            onPageMapChange(index + 1, node)
            scope.launch { pagerState.animateScrollToPage(index + 1) }
        }
    }
    if (page == 0) {
        AddMealSection(data, onNextPage, onInfoClick, onAdd)
    } else {
        GroupDetailScreen(
            pageMap[page] ?: data.all,
            { scope.launch { pagerState.animateScrollToPage(page - 1) } },
            { node -> onNextPage(node, page) },
            onInfoClick,
        )
    }
}

/** The first page's rows: the root group, the client's groups (GroupListContent's two entries) and the add button. */
internal fun LazyListScope.mealGroupItems(
    data: MealGroupWrapper,
    onNextPage: (GroupNode, Int) -> Unit,
    onInfoClick: (GroupNode) -> Unit,
    onAdd: () -> Unit,
) {
    val onSelect = { index: Int, node: GroupNode -> onNextPage(node, index) }
    item { GroupListContent(data, onSelect, onInfoClick, 0).invoke(this) }
    if (data.groups.isNotEmpty()) {
        item { GroupListContent(data, onSelect, onInfoClick, 1).invoke(this) }
    }
    item { IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = null) } }
}

/** A group's page rows: its children; a tap opens or picks one, a long press shows its info. */
internal fun LazyListScope.groupNodeItems(
    node: GroupNode,
    onNextPage: (GroupNode) -> Unit,
    onInfoClick: (GroupNode) -> Unit,
) {
    items(node.subGroupNodeList) { child ->
        TitledItem(child.name, child.isSelected, true, { onNextPage(child) }, { onInfoClick(child) })
    }
}
