package app.session

/** The reducers' copy of the state with another loading flag (StateTransformer 16-19). */
fun LoginHomeState.copy(isLoading: Boolean = loading) = LoginHomeState(isLoading)
