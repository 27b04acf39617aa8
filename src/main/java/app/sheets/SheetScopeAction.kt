package app.sheets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's close (the home page's group sheet, kind 2, and its editor's back, kind 3): hides the sheet in [scope]. */
@OptIn(ExperimentalMaterialApi::class)
class SheetScopeAction(private val kind: Int, private val sheetState: ModalBottomSheetState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
