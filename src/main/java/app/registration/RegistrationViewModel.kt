package app.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The registration page's state: the request waiting to be sent and a counter that each refresh raises. */
class RegistrationViewModel : ViewModel() {
    val pendingRequest: MutableState<Any?> = mutableStateOf(null)
    val refreshCount: MutableState<Int> = mutableIntStateOf(0)
}
