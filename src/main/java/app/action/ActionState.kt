package app.action

import app.auth4.EmptyResultState
import app.auth4.UiState

/** An action screen's state: the result of its last request (StateTransformer 3-8 replace it). */
data class ActionState(val result: UiState = EmptyResultState)
