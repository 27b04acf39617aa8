package disclaimer

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Screen state wrapping one UiState, exposed as a MapStateSource.
 */
data class DisclaimerState(val uiState: UiState) : MapStateSource {
    /** The screen's name for the load state of the accepted disclaimer. */
    val loadState: UiState get() = uiState
}
