package disclaimer

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Screen state wrapping one UiState, exposed as a MapStateSource.
 */
data class DisclaimerState(val uiState: UiState) : MapStateSource
