/*
 * Draws one filter group per lazy list item, in one of two ways. The plain holder picks between
 * two group layouts from the screen's layout flag. The animated holder wraps a group row in a fade
 * that follows the collapsed flag. Both holders take the same callbacks. Each callback is bound to
 * the current group, so the child composable only supplies the chosen option.
 */
package app.binding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class GroupItemContent(
    private val groups: List<FilterGroup>,
    private val screenState: SourceScreenState,
    private val onGroupClick: (FilterGroup) -> Unit,
    private val onOptionSelected: (FilterGroup, FilterOption) -> Unit,
    private val onOptionToggled: (FilterGroup, FilterOption) -> Unit,
    private val onGroupReset: (FilterGroup) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val item = groups[index]
        // The layout flag is read on every recomposition, so flipping it switches rows between the
        // two group composables.
        if (screenState.isTebiLayout) {
            // Both branches pass the same arguments, ending with null, so the only difference is
            // which composable draws the group.
            TebiGroupContent(
                item,
                screenState.isEditing,
                screenState.selection,
                { onGroupClick(item) },
                { onOptionSelected(item, it) },
                { onOptionToggled(item, it) },
                { onGroupReset(item) },
                null,
            )
        } else {
            ChipGroupContent(
                item,
                screenState.isEditing,
                screenState.selection,
                { onGroupClick(item) },
                { onOptionSelected(item, it) },
                { onOptionToggled(item, it) },
                { onGroupReset(item) },
                null,
            )
        }
    }
}

internal class AnimatedGroupItemContent(
    private val groups: List<FilterGroup>,
    private val screenState: SourceScreenState,
    private val onGroupClick: (FilterGroup) -> Unit,
    private val onOptionSelected: (FilterGroup, FilterOption) -> Unit,
    private val onOptionToggled: (FilterGroup, FilterOption) -> Unit,
    private val onGroupReset: (FilterGroup) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val item = groups[index]
        // The row fades in while the screen is not collapsed and fades out once it is.
        AnimatedVisibility(
            visible = !screenState.isCollapsed,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The unbound callbacks are passed straight through, and FilterGroupRow pairs them
            // with the group itself.
            FilterGroupRow(screenState, item, onGroupClick, onOptionSelected, onOptionToggled, onGroupReset)
        }
    }
}
