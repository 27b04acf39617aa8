package panels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A card panel's view model (ScreenContent 1): its cards spread while the panel is expanded. */
class PanelViewModel : ViewModel() {
    val expanded = mutableStateOf(false)

    fun isExpanded(): Boolean = expanded.value
}
