package account.join

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Sets the join screen's state to what [next] computes, once it returns. */
fun JoinViewModel.update(next: suspend () -> ProcessJoinResult) {
    viewModelScope.launch {
        val state = next()
        reduce { state }
    }
}
