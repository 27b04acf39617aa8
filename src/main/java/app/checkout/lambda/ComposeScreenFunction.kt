/*
 * Renders, as one lazy list item, a column of the member's group nodes followed by a load-more
 * row. The list runtime calls invoke, and invokeComposable passes the composer and change flags
 * through to Content. Each group row passes its node to onAction on a long press and to onSelect
 * with index 0 on a tap. The last row calls onLoadMore.
 */
package app.checkout.lambda

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.MealGroupWrapper
import app.theme.LocalThemeColors
import com.lorrara.android.data.model.GroupNode

/**
 * The meal group sheet's last entry (ComposeLambda 5, kind 6): the member's own groups, each
 * picked by a tap or acted on by a long press as the other entries are, then a row that loads more.
 */
class ComposeScreenFunction(
    private val groupsState: MealGroupWrapper,
    private val onLoadMore: () -> Unit,
    private val onSelect: (Int, GroupNode) -> Unit,
    private val onAction: (GroupNode) -> Unit,
    @Suppress("unused") private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The LazyItemScope argument goes unused, and each row sizes itself with fillMaxWidth instead.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Content() }

    /**
     * The opt-in is needed because combinedClickable is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Content() {
        // filterIsInstance drops any entry that is not a GroupNode. An empty or mixed note list
        // therefore shows only the group rows it holds, then the load-more row.
        Column(Modifier.padding(top = 8.dp)) {
            (groupsState.clientMemberNoteList as List<*>).filterIsInstance<GroupNode>().forEach { groupNode ->
                Text(
                    text = groupNode.name,
                    modifier = Modifier.fillMaxWidth().combinedClickable(onLongClick = { onAction(groupNode) }) { onSelect(0, groupNode) }.padding(16.dp),
                )
            }
            Text(
                text = stringResource(com.lorrara.android.R.string.load_more),
                color = LocalThemeColors.current.textSecondary,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onLoadMore).padding(16.dp),
            )
        }
    }
}
