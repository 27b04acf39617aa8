package sheet

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * An option sheet's view model (ScreenContent 4): the options, the one picked in the sheet and the one kept;
 * dismissing goes back to the kept one, confirming keeps the picked one.
 */
class OptionsViewModel : ViewModel() {
    val loading = mutableStateOf(false)
    val options = mutableStateOf<List<String>>(emptyList())
    val selected = mutableIntStateOf(-1)
    val saved = mutableIntStateOf(-1)

    fun select(index: Int) {
        selected.intValue = index
    }

    fun dismiss() {
        selected.intValue = saved.intValue
    }

    fun confirm() {
        saved.intValue = selected.intValue
    }
}
