package app.map2

import androidx.compose.material3.SheetState
import androidx.compose.foundation.pager.PagerState
class ListScrollCoroutine(
    private val listState: PagerState,
    private val animator: SheetState
) {
    suspend fun invoke() {
        // Only one branch runs, chosen by whether j() is positive.
        if (listState.j() > 0) {
            listState.g(0)
        } else {
            animator.d()
        }
    }
}
