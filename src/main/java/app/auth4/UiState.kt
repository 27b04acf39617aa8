package app.auth4

/**
 * What a screen shows for one request: nothing yet, loading, a loaded value, or an error (UiError).
 */
interface UiState : ResultState {
    /** The screens' name for the state before any request ([EmptyResultState]). */
    companion object {
        val Idle: UiState get() = EmptyResultState

        /** The fill-order page's name for it. */
        val Empty: UiState get() = EmptyResultState
    }

    /** True for a loaded value. */
    val success: Boolean get() = this is Success<*>

    /** The screens' names for a loaded value: `is UiState.Success`, `UiState.Success(data)` (a [LoadedResultState]). */
    interface Success<out T> : UiState {
        companion object {
            operator fun invoke(data: Any?) = LoadedResultState(data)
        }
    }

    /** The screens' name for a failed request ([UiError]). */
    interface Error : UiState

    /** The screens' name for a running request (its companion); the request flows emit [EmptyResultState] ([LoadingState]) while loading, the state the collectors take as loading. */
    interface Loading : UiState {
        companion object : Loading {
            /** The compiled-form screens' name for the loading state (Loading.INSTANCE). */
            val INSTANCE: UiState get() = EmptyResultState
        }
    }
}

data class LoadedResultState(@JvmField val data: Any?) : UiState.Success<Any?> {
    /** The other callers' name for data. */
    @JvmField val value: Any? = data
}

/** A loaded value's data and value, read through the screens' [UiState.Success]. */
@Suppress("UNCHECKED_CAST")
val <T> UiState.Success<T>.data: T get() = (this as LoadedResultState).data as T
val <T> UiState.Success<T>.value: T get() = data

object EmptyResultState : UiState {
    /** The object itself, for the callers that name it as a singleton's instance. */
    val instance: EmptyResultState get() = this
}

typealias LoadingState = EmptyResultState
