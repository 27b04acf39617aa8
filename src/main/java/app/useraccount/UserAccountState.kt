/*
 * Screen state with one UI state, empty by default.
 */
package app.useraccount

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource

data class UserAccountState(
    val uiState: UiState = EmptyResultState
) : MapStateSource
