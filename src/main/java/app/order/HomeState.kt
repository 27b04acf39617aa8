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
) : MapStateSource {

}
