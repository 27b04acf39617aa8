package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Calls flow.d() rather than f(); the given scope is never used.
 */
internal class ObserveEventsLambda(private val flow: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.hide()
    }
}
