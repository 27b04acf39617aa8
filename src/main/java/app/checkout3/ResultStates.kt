package app.checkout3

import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiMessage
import app.auth4.UiState

/** A request answered with a value. */
val UiState.isSuccess: Boolean get() = this is LoadedResultState

/** A request failed. */
val UiState.isError: Boolean get() = this is UiError

/** A failed request's message (read only when [isError]). */
val UiState.message: UiMessage get() = (this as UiError).message
