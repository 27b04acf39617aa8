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

/** Logs the client member in: its binding's token comes back to LoginFlow (type 0). */
internal suspend fun LoginViewModel.LoginClientMemberJob(member: ClientMemberAccount) {
    settings.fetchMemberBinding(member.clientId.orEmpty(), member.memberId).collect(LoginFlow(this, 0))
}

/** After a new token, loads the account, which LoginFlow (type 1) saves as the session. */
internal fun RefreshSessionJob(viewModel: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.notificationRepository.observeNotifications().collect(LoginFlow(viewModel, 1))
}
