package result

import app.auth4.LoadedResultState

/** The request states under the compiled-form screens' names (one set: app.auth4's UiState). */
typealias Loading = app.auth4.UiState.Loading

typealias Loaded = LoadedResultState

typealias Failed = app.auth4.UiError

object LoadStates {
    /** A loaded state's data. */
    @JvmStatic fun dataOf(state: Any?): Any? = (state as LoadedResultState).data

    /** A loaded state with no data. */
    @JvmField val emptyLoaded = LoadedResultState(null)
}
