package app.map2

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
suspend fun conditionalSync(
    scaffoldState: BottomSheetScaffoldState,
    target: SheetState
) {
    val currentValue = scaffoldState.bottomSheetState
    // The sheet is collapsed only while it is expanded; the other sheet is shown afterwards.
    if (currentValue.isExpanded) {
        currentValue.collapse()
    }
    target.show()
}
