package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Same body as StartFlowLambda: the scope is unused, only sheetState.show() runs.
 */
internal class StopFlowLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
