/*
 * Fills a LazyColumn, and a header item always comes first. If the sections map holds entries,
 * each entry adds a sticky title and one CellBlockItem row per block, and a footer item follows
 * all sections. Otherwise a single empty-state item takes the place of the sections and the
 * footer. Section order follows the map's iteration order.
 */
package app.balance3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import app.balance.api.BalanceCard
import app.checkout.ui2.BalanceTip
import app.bill.HistoryViewModel
import app.composables.ComposeScreenItems
import app.emptystate.EmptyStateItem
import app.header.BalanceHeaderItem
import app.state.Navigator
import com.lorrara.checkout.android.balance.api.CellBlock

class CellBlockListContent(
    private val listener: BalanceCard,
    private val enabled: Boolean?,
    private val visible: Boolean?,
    private val emptyState: BalanceTip,
    private val sections: MutableState<Map<String, List<CellBlock>>?>,
    private val onItemClick: Navigator,
    private val footer: HistoryViewModel,
    private val footerVisibility: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                BalanceHeaderItem(listener, enabled, visible, emptyState, 14).invoke(this)
            }
            // sections.value is read while the list content is built, so a null map and an empty
            // map both take the empty-state branch.
            val sectionMap = sections.value
            if (!sectionMap.isNullOrEmpty()) {
                for ((sectionTitle, blocks) in sectionMap) {
                    // Map keys are unique, so each sticky header gets a distinct key.
                    stickyHeader(key = sectionTitle) {
                        StickyHeaderText(sectionTitle, 0)(this)
                    }
                    // The section's own list is passed as both blocks and blockList, so corners
                    // and dividers restart in each section. For example, in a three-block section,
                    // index 0 gets the top corners.
                    itemsIndexed(blocks) { index, _ ->
                        CellBlockItem(
                            blocks,
                            blocks,
                            onItemClick,
                            0
                        )(this, index)
                    }
                }
                item {
                    ComposeScreenItems(footer, footerVisibility, 26).invoke(this)
                }
            } else {
                item {
                    EmptyStateItem(
                        emptyState,
                        15
                    ).invoke(this)
                }
            }
        }
    }
}
