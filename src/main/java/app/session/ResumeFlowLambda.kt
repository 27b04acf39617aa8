package app.session

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
/**
 * Same body as StartFlowLambda: the scope is unused, only flow.f() runs.
 */
internal class ResumeFlowLambda(private val flow: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.show()
    }
}
