package sheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the cafeteria sheet is up; the sheet hides itself on dismiss. */
class CafeteriaSheetState(initiallyVisible: Boolean = false) {
    var isVisible by mutableStateOf(initiallyVisible)
}

/** The material3 bottom sheet state the meal and join screens hide and show. */
typealias SheetController = androidx.compose.material3.SheetState
