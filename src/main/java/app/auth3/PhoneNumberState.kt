package app.auth3

import app.auth4.UiState
import app.mvi.LoadableState

/**
 * loading defaults to false, so callers may pass only uiState.
 */
data class PhoneNumberState(
    override val uiState: UiState,
    override val loading: Boolean = false
) : LoadableState<String> {
    /** The phone query reducers' name for [uiState] (navigation2 StateUpdater). */
    fun copy(queryState: UiState) = copy(uiState = queryState)
}
