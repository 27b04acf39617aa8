package app.uistate

import app.auth4.UiState
import kotlinx.coroutines.flow.Flow

/** Hands each state of the flow to [collector]; [owner] is the view model the states are for. */
suspend fun Flow<UiState>.collectUiState(owner: Any, collector: (UiState) -> Unit) = collect { collector(it) }
