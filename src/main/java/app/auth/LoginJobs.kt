package app.auth

import app.order.model.ClientMemberAccount
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.CoroutineScope

/**
 * The login collector's forms of the login jobs: each job is built first and launched through
 * CheckLoginStateJob. With a verify-flow token the login fetches the token's account, then checks
 * the member against the stored user; without one the stored login is restored.
 */
internal fun LoginByTokenJob(member: ClientMemberAccount, viewModel: LoginViewModel, token: OAuthToken?): suspend () -> Unit = {
    if (token != null) viewModel.LoginByTokenJob(token, { viewModel.CheckLoginStateJob(member, token) }, member)
}

internal fun RestoreLoginJob(token: OAuthToken?, viewModel: LoginViewModel, member: ClientMemberAccount): suspend () -> Unit = {
    viewModel.RestoreLoginJob(member)
}

internal fun CheckLoginStateJob(
    viewModel: LoginViewModel, token: OAuthToken?, loginJob: suspend () -> Unit, member: ClientMemberAccount
): suspend CoroutineScope.() -> Unit = { loginJob() }
