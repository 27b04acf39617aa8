package app.order

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Four UI states, each replaced by copy through viewModel.reduce in the collectors.
 */
data class HomeState(
    val uiState: UiState,
    val mealGroupUiState: UiState,
    val unreadState: UiState,
    val noticeState: UiState,
    /** The saved order of the home sections (SettingsReducer); none before it is set. */
    val sortResult: UiState? = null,
) : MapStateSource {

}
