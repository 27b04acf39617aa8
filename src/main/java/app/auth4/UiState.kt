package app.auth4

/**
 * What a screen shows for one request: nothing yet, loading, a loaded value, or an error (UiError).
 */
interface UiState

data class LoadedResultState(@JvmField val data: Any?) : UiState {
    /** The other callers' name for data. */
    @JvmField val value: Any? = data
}

object EmptyResultState : UiState

object LoadingState : UiState
