package orders

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The order picker's view model (ScreenContent 17): the picked item. */
class OrderViewModel : ViewModel() {
    val selected = mutableStateOf<Any?>(null)
}
