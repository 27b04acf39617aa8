package app.addface

import app.auth4.LoadedResultState
import app.auth4.EmptyResultState
import app.auth4.UiError
import app.auth4.UiState
import app.camera2.PairHolder

/**
 * Runs the callback that matches the result state of adding a face.
 */
class AddStateEffectHandler(val addState: UiState, val callbacks: PairHolder) {
    suspend fun run() {
        // An empty result runs neither callback, a null callback is skipped, and other states
        // throw.
        when (addState) {
            is UiError -> callbacks.first?.invoke()
            EmptyResultState -> {}
            is LoadedResultState -> callbacks.second?.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
