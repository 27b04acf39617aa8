package app.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.order.model.PushData

/** The push the user opened last, as MainActivity hands it to the main view model. */
class PushStore {
    val pendingPush: MutableState<PushData?> = mutableStateOf(null)
}
