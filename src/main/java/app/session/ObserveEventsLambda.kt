package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Calls sheetState.hide() rather than show(); the given scope is never used.
 */
internal class ObserveEventsLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
