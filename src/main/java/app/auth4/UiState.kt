package app.auth4

/**
 * What a screen shows for one request: nothing yet, loading, a loaded value, or an error (UiError).
 */
interface UiState

data class LoadedResultState(@JvmField val value: Any?) : UiState {
    /** The other callers' name for value. */
    @JvmField val data: Any? = value
}

object EmptyResultState : UiState

object LoadingState : UiState
