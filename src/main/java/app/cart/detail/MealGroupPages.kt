package app.cart.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.order.model.MealGroupWrapper
import com.lorrara.android.data.model.GroupNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.compose.ComposeLambda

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

/** The first page's rows: ComposeLambda kind 5 (the root group, the client's groups and the more-groups row). */
internal fun LazyListScope.mealGroupItems(
    data: MealGroupWrapper,
    onNextPage: (GroupNode, Int) -> Unit,
    onInfoClick: (GroupNode) -> Unit,
    onAdd: () -> Unit,
) {
    ComposeLambda(data, { index: Int, node: GroupNode -> onNextPage(node, index) }, onInfoClick, onAdd, 5).invoke(this)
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
