package app.mealplan

import app.auth4.EMPTY_RESULT
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.errors.MapStateSource
import app.order.model.DateStatus

/**
 * Of the UiState fields only markReadState may be null; equals and copy cover all twelve
 * properties.
 */
data class MealRestaurantState(
    val uiStateV1: UiState,
    val markReadState: UiState?,
    val orderRuleState: UiState,
    val changedCartListV1: List<Any?>,
    val cartListUIState: UiState,
    // Always null; only shows up in toString.
    val cartVersionState: Nothing? = null,
    val restaurantMenuState: UiState,
    val headerStateV1: UiState,
    val uiStateProduct: UiState,
    val loading: Boolean,
    val cartSyncSelectedStateLoading: Boolean,
    val noticeState: UiState,
    /** Whether the cart lines may be changed from the product sheet; not until the page allows it. */
    val cartEditable: Boolean = false,
    /** The calendar's marks of the loaded days (MenuStateUpdate). */
    val dateStatuses: List<DateStatus> = emptyList(),
    /** The pull-to-refresh and load-more requests, and the centred loading indicator (login2 StateReducer). */
    val refreshUiState: UiState = EMPTY_RESULT,
    val loadMoreUiState: UiState = EMPTY_RESULT,
    val centerLoading: Boolean = false,
) : MapStateSource {
    /** The cart reducers' names (LambdaDispatcher 27/28) for the menu and header states. */
    val uiState: UiState get() = uiStateV1
    val headerState: UiState get() = headerStateV1

    /** The cart reducers' copy: the changed cart items arrive as a loaded list. */
    fun copy(uiState: UiState = uiStateV1, headerState: UiState = headerStateV1, changedCartList: UiState? = null) = copy(
        uiStateV1 = uiState,
        headerStateV1 = headerState,
        changedCartListV1 = (changedCartList as? LoadedResultState)?.data as? List<Any?> ?: changedCartListV1,
    )
}
