package settings

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screens' dismiss action of a bottom sheet that closes with no other effect: hides the sheet
 * in the screen's scope. kind tells the sheets apart (0, 1, 7, 9, 11, 28); all hide alike.
 */
class HideSheetAction(val kind: Int, val sheetState: SheetState, val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch { sheetState.hide() }
        return Unit
    }
}
