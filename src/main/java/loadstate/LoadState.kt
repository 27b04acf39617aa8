package loadstate

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.UiError
import app.auth4.UiState

/** The request states of the map screen under the names it imports: app.auth4's UiState family. */
typealias LoadState = UiState
typealias Success = LoadedResultState
typealias Loading = LoadingState
typealias Failure = UiError
typealias Empty = EmptyResultState

/** The loaded value, or null while empty, loading or failed. */
fun UiState.dataOrNull(): Any? = (this as? LoadedResultState)?.data

fun UiState.valueOrNull(): Any? = dataOrNull()
