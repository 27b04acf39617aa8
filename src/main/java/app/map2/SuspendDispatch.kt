package app.map2

import androidx.compose.material3.SheetState

suspend fun suspendDispatch(owner: SheetState) {
    // Completes when owner.hide() does; exceptions and cancellation propagate to the caller.
    owner.hide()
}
