package verify

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The code input page's view model: the typed digits and the page's events (BillDispatcher 6 submits at six digits). */
class CodeInputViewModel : ViewModel() {
    val code = mutableStateOf("")

    /** The last event the page sent. */
    val event = mutableStateOf<Any?>(null)

    fun dispatch(event: Any) {
        this.event.value = event
    }
}

/** The code is complete and is to be submitted. */
object SubmitCodeEvent
