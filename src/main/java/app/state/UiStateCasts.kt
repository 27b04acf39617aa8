package app.state

import app.auth4.UiError
import app.auth4.UiState

/** The error a failed state holds ([this] must be a UiError). */
fun UiState.asError(): UiError = this as UiError

/** The value a loaded state holds, as the type the caller reads ([state] must be loaded). */
@Suppress("UNCHECKED_CAST")
fun <T> unwrapValue(state: UiState): T = app.auth4.unwrapValue(state) as T
