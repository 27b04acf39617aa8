/*
 * Immutable state for the bound-user login screen, exposed through MapStateSource. Only
 * bindUserPhone, uiState and loading must be given; every other field defaults to false or null.
 */
package app.login4

import app.auth4.UiState
import app.errors.MapStateSource
import app.order.model.AccountInfo

data class LoginUserBindedState(
    val bindUserPhone: String?,
    val uiState: UiState,
    val loading: Boolean,
    val showStoreSelector: Boolean = false,
    val languageError: UiState? = null,
    val selectedArea: Any? = null,
    val brandList: Any? = null,
    val isLoggedIn: Boolean = false,
    val preferredStore: AccountInfo? = null,
    val isLoading: Boolean = false,
) : MapStateSource
