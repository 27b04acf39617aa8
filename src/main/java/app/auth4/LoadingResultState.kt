package app.auth4

/** The app square's name for a running request ([UiState.Loading]). */
typealias LoadingResultState = UiState.Loading

/** A loaded state's value; null for any other state. */
fun UiState.getOrNull(): Any? = (this as? LoadedResultState)?.value
