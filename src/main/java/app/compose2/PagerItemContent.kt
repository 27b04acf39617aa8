/*
 * Draws one pager page: pages 0 to items.size - 1 each show their UINotice in a full-size
 * NoticeSection, and all of them share the same ScrollState.
 */
package app.compose2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mealplan.ui.NoticeSection
import app.order.model.UINotice
import app.settings.scrollModifier
import kotlinx.collections.immutable.ImmutableList

class PagerItemContent(
    val items: ImmutableList<UINotice>,
    val scrollState: ScrollState,
    val onPageChanged: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // A page index equal to items.size draws nothing, e.g. with three notices page 3 stays
        // blank.
        if (page != items.size) {
            val template = items[page]
            NoticeSection(
                state = template,
                onPageChanged = onPageChanged,
                modifier = scrollModifier(Modifier.fillMaxSize(), scrollState, true)
            )
        }
    }
}
