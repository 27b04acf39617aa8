package app.errors

import kotlinx.coroutines.flow.StateFlow

/** A view model's state flow under the name the compiled-form screens and lifecycle callbacks read it by. */
val <S : ViewState> BaseViewModel<*, S, *>.state: StateFlow<S> get() = uiState
