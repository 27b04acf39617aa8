package app.auth3

import app.order.model.AccountInfo
import com.lorrara.android.data.model.OAuthToken
import kotlin.coroutines.Continuation

internal class SaveOAuthTokenContinuation(private val viewModel: LoginViewModel, private val userInfo: AccountInfo, private val token: OAuthToken) {
    /** SaveTokenCoroutine's form, which hands a completion it never uses. */
    constructor(viewModel: LoginViewModel, userInfo: AccountInfo, token: OAuthToken, completion: Continuation<*>?) : this(viewModel, userInfo, token)

    /**
     * Stores the session and clears the token first; only then records the time, marks logged and
     * emits GoGo.
     */
    suspend operator fun invoke() {
        viewModel.authManager.saveSession(userInfo)
        viewModel.authManager.clearSession(token)
        viewModel.timestamp = viewModel.invitationRepository.now()
        viewModel.reduce { logged(true) }
        viewModel.emitEffect { GoGo }
    }
}
