/*
 * Queries the account for a token's access token. Each loaded account goes through checkLogin, and
 * each failure puts the page into an error state with its message, or an empty string when there
 * is none.
 */
package app.login3

import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.refreshToken(token: OAuthToken) {
    accountService.queryWithAccessToken(token.accessToken)
        .collect { state ->
            state.handle(
                onSuccess = { account -> checkLogin(account) },
                onError = { failure ->
                    _uiState.update { s ->
                        s.copy(
                            pageState = LoadStateFlow.Error(
                                message = failure.message ?: "",
                            ),
                        )
                    }
                },
            )
        }
}
