package cashier

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel

/** The cashier host's activity-wide state (ComposeScreenHost): the remark typed for each of its routes. */
class RefundViewModel : ViewModel() {
    val remarks = mutableStateMapOf<String, String>()
}
