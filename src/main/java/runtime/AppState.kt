package runtime

/** The app's running state, as AppStateHolder keeps it. */
class AppState
