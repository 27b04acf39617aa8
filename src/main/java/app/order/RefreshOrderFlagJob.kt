package app.order

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a meal group sheet of the home page (a material sheet) once the view model holds what it shows: the group
 * sheet of a long-pressed group (ComposeLambda kind 3), the editor of a group picked there (SwitchLambda kind 4).
 * [completion] is the launching continuation, unused.
 */
@OptIn(ExperimentalMaterialApi::class)
class RefreshOrderFlagJob(
    private val selectMealSheet: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectMealSheet.show()
}
