package app.groups.ui

import app.auth4.UiState
import app.errors.MapStateSource

/** The meal group picker: uiState holds the groups (a List<GroupResource>) once loaded. */
data class AddMealplanInMealGroupState(val uiState: UiState) : MapStateSource

/** The picker screen's name for the state. */
typealias GroupSelectState = AddMealplanInMealGroupState

/** The picker's load (isTakeaway picks the takeaway groups, else the cafeteria ones). */
typealias LoadGroupsEvent = RefreshEvent
