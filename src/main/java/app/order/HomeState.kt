package app.order

import app.auth4.UiState
import app.auth4.LoadedResultState
import app.order.model.MealGroupWrapper
import app.order.model.groups
import com.lorrara.android.data.model.GroupNode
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
    /** The home page's load state: the home UI's. */
    val loadState: UiState get() = uiState

    /** The notices' load state. */
    val noticeLoadState: UiState get() = noticeState

    /** The meal groups once they are loaded (the wrapper's groups), else none. */
    val mealGroups: List<GroupNode>
        get() = ((mealGroupUiState as? LoadedResultState)?.data as? MealGroupWrapper)?.groups ?: emptyList()
}
