/*
 * Wraps a UiState as the state held by MapListViewModel.
 */
package app.maplist

import app.auth4.UiState
import app.errors.MapStateSource

data class MapListState(val uiState: UiState): MapStateSource
