/*
 * Builds the content of one pager page's lazy column and can be passed wherever a LazyListScope
 * builder lambda is expected. A header item always comes first. The rest depends on the page: a
 * plain text block for text content; a sticky header, the groups and an animated footer for the
 * tiled layout; otherwise optional groups under a sticky header, followed by a sticky results
 * section. The many state holders are only passed through to child composables. The group lists
 * are read through their state values at the moment the content is built.
 */
package app.binding

import android.graphics.drawable.Drawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

internal class PagerLazyColumnContent(
    private val page: SourcePage,
    private val onShown: () -> Unit,
    private val screenState: SourceScreenState,
    private val onGroupClick: (FilterGroup) -> Unit,
    private val onOptionSelected: (FilterGroup, FilterOption) -> Unit,
    private val onOptionToggled: (FilterGroup, FilterOption) -> Unit,
    private val onGroupReset: (FilterGroup) -> Unit,
    private val toolbarState: ToolbarState,
    private val listState: LazyListState,
    private val onBack: () -> Unit,
    private val headerHeight: MutableFloatState,
    private val headerIndex: MutableIntState,
    private val tiledHeaderState: MutableState<*>,
    private val icon: Drawable,
    private val iconSize: Int,
    private val tiledHeaderIndex: MutableIntState,
    private val tiledGroups: MutableState<List<FilterGroup>>,
    private val groups: MutableState<List<FilterGroup>>,
    private val listHeaderState: MutableState<*>,
    private val listHeaderExtra: MutableState<*>,
    private val selectedIndex: MutableIntState,
    private val resultsOffset: MutableFloatState,
    private val coroutineScope: CoroutineScope,
    private val pageIndex: Int,
    private val density: Density,
    private val resultsState: MutableState<*>,
    private val resultsListState: LazyListState,
    private val pageCount: Int,
    private val loadingState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val resultsIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // The page header is registered first in every branch, so it always sits at index 0.
        scope.item {
            SourceHeader(screenState, toolbarState, page, listState, onBack, headerHeight, headerIndex)
        }
        // A null text becomes an empty string. onShown is called right away, while the content is
        // being built, not when the item is drawn.
        if (page.content.type == ContentType.Text) {
            val text = page.content.text ?: ""
            scope.item {
                TextContent(500, text, TextBlockStyle.Plain)
            }
            onShown()
        } else if (LayoutStyle.Tiled == page.layout) {
            scope.stickyHeader {
                TiledGroupsHeader(screenState, tiledHeaderState, icon, iconSize, tiledHeaderIndex)
            }
            // The onShown callback is also passed to the group items, so in this branch it is left
            // to them.
            scope.filterGroupItems(
                screenState,
                tiledGroups.value,
                onGroupClick,
                onOptionSelected,
                onOptionToggled,
                onGroupReset,
                onShown,
            )
            scope.animatedItem(!screenState.isCollapsed) {
                TiledGroupsFooter(page, screenState, tiledGroups)
            }
        } else {
            // With an empty group list, the groups header and group items are skipped, and the
            // results section follows the page header directly.
            if (groups.value.isNotEmpty()) {
                scope.stickyHeader {
                    GroupsHeader(screenState, listHeaderState, icon, iconSize, listHeaderExtra, selectedIndex)
                }
                scope.filterGroupItems(
                    screenState,
                    groups.value,
                    onGroupClick,
                    onOptionSelected,
                    onOptionToggled,
                    onGroupReset,
                    onShown,
                )
            }
            // Results are added as a sticky header, so they pin to the top once scrolled there.
            // They are registered whether or not any groups exist.
            scope.stickyHeader {
                ResultsContent(
                    pageIndex,
                    pageCount,
                    selectedIndex,
                    resultsIndex,
                    resultsOffset,
                    resultsState,
                    loadingState,
                    messageState,
                    density,
                    onShown,
                    onGroupClick,
                    onGroupReset,
                    onOptionSelected,
                    onOptionToggled,
                    screenState,
                    page,
                    listState,
                    resultsListState,
                    coroutineScope,
                )
            }
        }
    }
}
