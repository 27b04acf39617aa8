package sheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the cafeteria sheet is up; the sheet hides itself on dismiss. */
class CafeteriaSheetState(initiallyVisible: Boolean = false) {
    var isVisible by mutableStateOf(initiallyVisible)
}
