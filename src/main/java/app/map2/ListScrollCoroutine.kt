package app.map2

import androidx.compose.material3.SheetState
import androidx.compose.foundation.pager.PagerState
class ListScrollCoroutine(
    private val listState: PagerState,
    private val animator: SheetState
) {
    suspend fun invoke() {
        // Only one branch runs, chosen by whether the current page is past the first.
        if (listState.currentPage > 0) {
            listState.animateScrollToPage(0)
        } else {
            animator.hide()
        }
    }
}
