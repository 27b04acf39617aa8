/*
 * Draws one entry of the group list as a lazy-list item, chosen by index. Index 0 shows the root
 * group from MealGroupWrapper as a single selectable card; any other index shows a caption
 * followed by a card listing every group in groups. Taps go to onSelect with page 0 and long
 * presses go to onAction with the tapped node. The class implements Function3 so a lazy list can
 * take it directly as item content, and that entry point forwards to the composable overload.
 */
package app.groups

import androidx.compose.foundation.layout.Column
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
import app.order.model.group
import app.order.model.groups
import app.theme.LocalMcShape
import app.theme.LocalMcTypography
import app.theme.LocalThemeColors
import app.cart.detail.TitledItem
import app.ui4.backgroundWithShape
import com.lorrara.android.data.model.GroupNode

class GroupListContent(
    private val groupsState: MealGroupWrapper,
    private val onSelect: (Int, GroupNode) -> Unit,
    private val onAction: (GroupNode) -> Unit,
    private val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /** The lazy list's item content (ComposeLambda 5 hands this object as one) runs [invoke]. */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) { invoke(item) }

    /**
     * The JvmName gives the composable overload its own JVM name, keeping it apart from the
     * Function3 invoke above.
     */
    @Composable @JvmName("Content")
    operator fun invoke(item: LazyItemScope) {
        // Index 0 is the header slot; every other index renders the same full list, not a single
        // row.
        if (index == 0) {
            val group = groupsState.group

            // The root group is always enabled, unlike the rows below.
            TitledItem(
                title = group.name,
                selected = group.isSelected,
                enabled = true,
                onClick = { onSelect.invoke(0, group) },
                onLongClick = { onAction.invoke(group) },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .backgroundWithShape(
                        color = LocalThemeColors.current.cardBackground,
                        shape = LocalMcShape.current.card
                    ),
            )
        } else {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 30.dp),
                text = stringResource(2131952559),
                color = LocalThemeColors.current.textSecondary,
                style = LocalMcTypography.current.caption
            )

            // All rows share one card background rather than each getting its own.
            Column(Modifier
                .padding(top = 8.dp)
                .backgroundWithShape(
                    color = LocalThemeColors.current.cardBackground,
                    shape = LocalMcShape.current.card
                )) {
                groupsState.groups.forEach { groupNode ->
                    // Only leaf groups can be picked directly.
                    val enabled = groupNode.subGroupNodeList.isEmpty()
                    // A disabled row is a parent group, which must be opened through the pager
                    // instead.
                    TitledItem(
                        enabled = enabled,
                        title = groupNode.name,
                        selected = groupNode.isSelected,
                        onClick = { onSelect.invoke(0, groupNode) },
                        onLongClick = { onAction.invoke(groupNode) }
                    )
                }
            }
        }
    }
}
