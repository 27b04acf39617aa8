package app.reason

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateString

/**
 * An empty stored string splits into one empty reason, not an empty list.
 */
class ReasonListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    // The reasons arrive as one string joined by "@**@"
    val reasons: List<String> =
        requireStateString(savedStateHandle, "reasonList").split("@**@")
}
