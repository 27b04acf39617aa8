package app.mvi

import app.auth4.UiState
import app.errors.MapStateSource

/** A screen state that holds one request's UiState (of a T) and whether it is loading. */
interface LoadableState<T> : MapStateSource {
    val uiState: UiState
    val loading: Boolean
}
