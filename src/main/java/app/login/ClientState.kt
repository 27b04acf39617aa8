package app.login

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * list and selectState may be null. As a data class, equality compares all four fields.
 */
public data class ClientState(
    val list: List<Any>?,
    val loading: Boolean,
    val netError: Boolean,
    val selectState: UiState?,
    val isSyncAuthorized: Boolean = false,
    val showSubmitWarning: UiState? = null,
    val showPrivacyDialog: UiState? = null,
    val selectedPositionOption: Any? = null,
    /** The load of all the user's clients (navigation2 StateUpdater); none before it runs. */
    val allClientState: UiState? = null,
) : MapStateSource {
    /** The login under way: the list shows its progress. */
    fun enableOtpController() = copy(loading = true)
}
