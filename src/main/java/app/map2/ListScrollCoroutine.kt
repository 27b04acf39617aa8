package app.map2

import l0.G_2
import androidx.compose.material3.SheetState
class ListScrollCoroutine(
    private val listState: G_2,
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
