package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Ignores the scope it receives and only runs sheetState.show().
 */
internal class StartFlowLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
