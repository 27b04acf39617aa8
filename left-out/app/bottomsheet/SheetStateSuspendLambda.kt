// Not built: accompanist navigation-material's bottom sheet navigator (its destination, the sheet content
// collection of back-stack transitions, the entry completion effects and the sheet hiding), library code that R8
// copied into app.bottomsheet; the app uses the library's own (AuthNavHost). Moved verbatim; see README "Left out".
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
