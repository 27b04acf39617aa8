package app.map2

import loadstate.LoadState
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * uiState tracks the merchant list load; detailState the merchant detail.
 */
data class MapState(
    val uiState: LoadState,
    val detailState: LoadState,
) : UiState, MapStateSource {
    /** The map reducers' name for [uiState] (mealplan StateReducer). */
    fun copy(mapUIState: LoadState) = copy(uiState = mapUIState)
}
