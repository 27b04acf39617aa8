package app.auth4

/**
 * What a screen shows for one request: nothing yet, loading, a loaded value, or an error (UiError).
 */
interface UiState

data class LoadedResultState(val value: Any?) : UiState

object EmptyResultState : UiState

object LoadingState : UiState
