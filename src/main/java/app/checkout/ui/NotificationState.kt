package app.checkout.ui

import app.auth4.UiState
import app.errors.MapStateSource as ScreenState

/**
 * Screen state holding the latest UiState alongside a loading flag.
 */
data class NotificationState(
    val uiState: UiState,
    val loading: Boolean
) : ScreenState {
    /** The list's refresh reducers (SettingsReducer). */
    fun withLoading(loading: Boolean) = copy(loading = loading)

    companion object {
        /** The view model's form, naming the loading flag for the list's refresh. */
        operator fun invoke(uiState: UiState, isRefreshing: Boolean) = NotificationState(uiState, loading = isRefreshing)
    }
}
