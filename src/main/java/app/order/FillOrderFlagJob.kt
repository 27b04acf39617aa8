package app.order

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Closes the group drawer once a meal group is picked in it (DispatchTask 1). */
class FillOrderFlagJob(private val drawerState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.hide()
    }
}
