package app.map2

import androidx.compose.material.BottomSheetState

suspend fun awaitSignal(sheetState: BottomSheetState) {
    // Completes when the sheet has collapsed; exceptions and cancellation propagate unchanged.
    sheetState.collapse()
}
