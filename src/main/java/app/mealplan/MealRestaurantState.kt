package app.mealplan

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Of the UiState fields only markReadState may be null; equals and copy cover all twelve
 * properties.
 */
data class MealRestaurantState(
    val uiStateV1: UiState<Any?>,
    val markReadState: UiState<Any?>?,
    val orderRuleState: UiState<Any?>,
    val changedCartListV1: List<Any?>,
    val cartListUIState: UiState<Any?>,
    // Always null; only shows up in toString.
    val cartVersionState: Nothing? = null,
    val restaurantMenuState: UiState<Any?>,
    val headerStateV1: UiState<Any?>,
    val uiStateProduct: UiState<Any?>,
    val loading: Boolean,
    val cartSyncSelectedStateLoading: Boolean,
    val noticeState: UiState<Any?>
) : MapStateSource
