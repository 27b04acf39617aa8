package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes the meal group sheet (the home page's material sheet) once a group has been chosen on the home page
 * (the view model holds the new selection by then). [completion] is the launching continuation, unused.
 */
@OptIn(ExperimentalMaterialApi::class)
class RefreshOrderFlagJob(
    private val selectMealSheet: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectMealSheet.hide()
}
