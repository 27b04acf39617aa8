package app.order

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes the meal group sheet once a group has been chosen on the home page (the view model holds
 * the new selection by then). [completion] is the launching continuation, unused.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshOrderFlagJob(
    private val selectMealSheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectMealSheet.hide()
}
