/*
 * Adds itemCount items to a lazy list, each drawn by a BottomSheetContent2 that shares the pager
 * state, page source, cycle time and item content.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import app.paging.PageSource
import app.navigation3.BottomSheetContent2

class LazyItemsContent(
    val itemCount: Int,
    val pagerState: j0.w_2,
    val pageSource: PageSource,
    val cycleMillis: Long,
    val itemContent: I0.e_2
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = BottomSheetContent2(pagerState, pageSource, cycleMillis, itemContent)
        val lambda = I0.e_2(content, 0x5D706B25, true)
        // Passing null as the key leaves the items keyed by their position.
        scope.items(itemCount, null, j0.m_2.c, lambda)
    }
}
