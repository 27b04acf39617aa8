/*
 * Hides the given bottom sheet when launched as a coroutine block, and leaves the scope argument
 * unused.
 */
package app.clients.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState
class StateReloader : suspend (CoroutineScope) -> Unit {

    private var source: SheetState

    constructor(type: SheetState) {
        this.source = type
    }

    override suspend fun invoke(scope: CoroutineScope) {
        source.hide()
    }
}
