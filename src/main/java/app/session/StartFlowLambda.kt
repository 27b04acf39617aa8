package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Ignores the scope it receives and only runs flow.f().
 */
internal class StartFlowLambda(private val flow: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.show()
    }
}
