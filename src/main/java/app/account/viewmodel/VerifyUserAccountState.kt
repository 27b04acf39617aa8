package app.account.viewmodel

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * The account verification page's state (AccountViewModel): the restore check, the wait before a
 * new code, the app version check, and the delete and code-sending requests.
 */
data class VerifyUserAccountState(
    val restoreState: UiState,
    val delayTime: UiState,
    val appVersionState: UiState,
    val deleteState: UiState = EmptyResultState,
    val sendState: UiState = EmptyResultState,
) : MapStateSource
