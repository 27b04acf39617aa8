/*
 * Renders one page of the meal-group pager. Page 0 shows AddMealSection, and every later page
 * shows GroupDetailScreen for the node stored for that page in nodeList. Node taps on either kind
 * of page go through GroupActions kind 0, which picks a leaf or opens the next page and scrolls to
 * it, so page content and nodeList advance together.
 */
package app.groups

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorrara.android.data.model.GroupNode
import app.order.model.MealGroupWrapper
import app.cart.detail.GroupDetailScreen
import app.cart.detail.AddMealSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupPagerContent(
    private val state: MealGroupWrapper,
    private val onClick: (MenuItem2) -> Unit,
    private val onSelect: (Int, GroupNode) -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onSwitch: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val nodeList: SnapshotStateMap<Int, GroupNode>
) {
    @Composable
    operator fun invoke(
        scopeIn: PagerScope,
        page: Int,
    ) {
        // A new GroupActions is built per tap, using the index AddMealSection reports rather than
        // the page.
        if (page == 0){
            AddMealSection(
                state = state,
                onClick = { index: Int, node: GroupNode ->
                    GroupActions(onClick, onSelect, index, scope, pagerState).invoke(node)
                },
                onSwitch = onSwitch,
                onDismiss = onDismiss
            )
        } else {
            // Pages without a stored node fall back to the root group.
            val group = nodeList[page] ?: state.group
            // The back click animates to the pager's last page; passing page as index makes a
            // parent tap on page 1 open page 2.
            GroupDetailScreen(
                groupNode = group,
                onClick = { scope.launch { ScrollToLastPage(pagerState).invoke() } },
                onNodeClick = GroupActions(onClick, onSelect, page, scope, pagerState),
                onSwitch = onSwitch
            )
        }
    }
}
