package app.login2

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * loading and centerLoading are separate flags, and StateReducer sets each without touching the
 * other.
 */
data class UserBindedState(
    val bindUserPhone: String?,
    val uiState: UiState,
    val loading: Boolean,
    val centerLoading: Boolean,
    /** The account page's version (login2 LoginViewModel): where to go next, and whether its two sheets are open. */
    val nextDestination: Any? = null,
    val unverifiedPhoneSheetState: Boolean = false,
    val deleteAccountSheetState: Boolean = false,
) : MapStateSource {
    /** The account page's names for the account's load and the loading overlay. */
    val accountState: UiState get() = uiState
    val isLoading: Boolean get() = loading

    constructor(nextDestination: Any?, uiState: UiState, unverifiedPhoneSheetState: Boolean, deleteAccountSheetState: Boolean) :
        this(null, uiState, false, false, nextDestination, unverifiedPhoneSheetState, deleteAccountSheetState)
}
