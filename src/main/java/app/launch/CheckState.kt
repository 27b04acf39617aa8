package app.launch

import app.auth4.UiError
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Holds three separate states: app, notification and system push.
 */
data class CheckState(@JvmField val appState: UiState,val notificationState: UiState,@JvmField val systemPushState: UiState,
                      // The push switch's answer as SessionStateCollector writes it: the error of a failed switch,
                      // whether the switch is being edited, and the setting the server took.
                      val pageError: UiError? = null, val isEdit: Boolean = false, val pushEnabled: Boolean = false): MapStateSource {
    /** The check reducers' names for [appState] and [systemPushState] (navigation2 StateUpdater). */
    fun copy(checkAppUpdateState: UiState = appState, checkSystemPushState: UiState = systemPushState) =
        copy(appState = checkAppUpdateState, systemPushState = checkSystemPushState)
}
