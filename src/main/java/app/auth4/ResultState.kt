package app.auth4

/** The Java collectors' name for a request's state: every [UiState] is one (they test it against [UiError] and [LoadedResultState]). */
interface ResultState
