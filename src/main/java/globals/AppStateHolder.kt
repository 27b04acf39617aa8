package globals

import runtime.AppState

/** Keeps the app's running state where plain helpers can read it. */
object AppStateHolder {
    @JvmField
    var state: AppState? = null
}
