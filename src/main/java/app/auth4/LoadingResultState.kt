package app.auth4

/** The app square's name for a running request ([UiState.Loading]). */
typealias LoadingResultState = UiState.Loading

/** The app square's and meal page's name for [valueOrNull]. */
fun UiState.getOrNull(): Any? = valueOrNull()
