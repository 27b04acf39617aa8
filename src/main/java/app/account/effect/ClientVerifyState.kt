/*
 * Wraps one UiState so it can serve as a MapStateSource.
 */
package app.account.effect

import app.auth4.UiState
import app.errors.MapStateSource

data class ClientVerifyState(val uiState: UiState) : MapStateSource
