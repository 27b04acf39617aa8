package app.order

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the home page's group editor sheet on the new group that the drawer menu's add button has just set up in
 * the view model (DispatchTask 1).
 */
class FillOrderFlagJob(private val drawerState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.show()
    }
}
