package app.order

import bottomsheet.BottomSheetController
import kotlinx.coroutines.CoroutineScope

class SequentialFlowAwaiter(
    private val firstState: BottomSheetController,
    private val secondState: BottomSheetController
) : suspend (CoroutineScope) -> Unit {

    // The second state is only dismissed once the first has finished
    override suspend fun invoke(scope: CoroutineScope) {
        // If this call throws, the second state is never dismissed.
        firstState.hide()
        secondState.hide()
    }
}
