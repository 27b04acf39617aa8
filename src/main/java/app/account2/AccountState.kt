package app.account2

import app.auth4.UiState
import app.errors.MapStateSource

/** The account binding page's state (AccountViewModel): the unbind request, none before it runs. */
data class AccountState(val uiState: UiState?) : MapStateSource
