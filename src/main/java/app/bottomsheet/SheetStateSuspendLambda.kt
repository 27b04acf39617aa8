package app.bottomsheet

import androidx.compose.material3.SheetState
class SheetStateSuspendLambda(private val navigator: BottomSheetNavigator) {
    /**
     * Hides the navigator's sheet. It suspends, so it must run in a coroutine.
     */
    public suspend fun invoke() {
        val sheetState: SheetState = navigator.sheetState
        sheetState.hide()
    }
}
