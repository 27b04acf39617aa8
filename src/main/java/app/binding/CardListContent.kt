/*
 * Two holders each draw one row of a lazy list. The first draws card rows that carry a
 * shared-element transition and a press effect, and opens the card on click. The second draws tab
 * chips that show which tab is selected and select a tab on click. Each holder gets all its data
 * and state through its constructor, then exposes one render method. Each render method is an
 * extension on LazyItemScope, so it can only be called from inside a lazy list item block, and
 * with an index that is valid for its list.
 */
package app.binding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalSharedTransitionApi::class)
internal class CardListContent(
    private val cards: List<CardData>,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val displayMode: Int,
    private val cardState: CardUiState,
    private val cb: CardCallbacks,
    private val cfg: SourceConfig,
    private val kind: String,
)   {
    /**
     * Draws the card at the given index; an index outside cards throws before anything is drawn.
     */
    @Composable
    fun LazyItemScope.renderCard(index: Int) {
        val card = cards[index]
        // The key is built from the card id, so card 7 uses "card7". Another screen that uses the
        // same key is paired with this element for the shared transition.
        val sharedState = sharedTransitionScope.rememberSharedContentState("card${card.id}")
        // The remember call keeps one BoundsTransform across recompositions, and it animates the
        // bounds change with a default spring.
        val boundsTransform = remember { BoundsTransform { _, _ -> spring() } }
        // The with block is needed because sharedElement is only available inside
        // SharedTransitionScope; pressEffect is then chained after it.
        val modifier = with(sharedTransitionScope) {
            Modifier.sharedElement(sharedState, animatedVisibilityScope, boundsTransform = boundsTransform)
        }.pressEffect()
        // On click, the card and this holder's state, callbacks, config and kind are all passed on
        // to openCard.
        CardItemView(card, displayMode, modifier) {
            openCard(cardState, card, cb, cfg, kind)
        }
    }
}

internal class TabItemContent(
    private val tabs: List<TabItem>,
    private val selectedTab: MutableState<TabItem?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val tabListState: LazyListState,
    private val itemOffset: Int,
    private val targetIndex: MutableIntState,
    private val pendingIndex: MutableIntState,
) {
    @Composable
    fun LazyItemScope.renderTab(index: Int) {
        val tab = tabs[index]
        Box(Modifier.height(44.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
            val label = tab.label
            // A tab counts as selected when its label matches, not by identity. Two tabs with the
            // same label both look selected, and a null selection leaves every chip unselected.
            val selected = label == selectedTab.value?.label
            SelectableChip(
                label,
                Modifier.wrapContentSize(),
                filled = true,
                selected = selected,
                onClick = {
                    selectTab(tab, scope, pendingIndex, selectedTab, listState, tabListState, itemOffset, targetIndex)
                },
            )
        }
    }
}
