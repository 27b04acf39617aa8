/*
 * Runs the GraphQL login mutation built from the request unless a token is already held, in which
 * case it logs in with that token. Whether the stored account's login scene is LOG_ONLY_USER
 * becomes the remember flag or is passed to the session collector.
 */
package app.auth

import app.auth4.asRetryingFlow
import app.navigation3.UiStateMapper
import app.model4.LoginMutation
import app.order.model.LogType
import app.request.LoginInput
import app.event.SessionStateCollector
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

internal suspend fun LoginViewModel.TrackLoginEventJob(params: AuthRequest) {
    val accountInfo = this.sessionRepository.accountStore.accountInfo.first()
    val logOnlyUser = accountInfo?.loginScene == LogType.LOG_ONLY_USER
    if (this.tokenState.value != null) {
        loginWithToken(this.tokenState.value!!, logOnlyUser)
        return
    }
    val loginHint = params.loginHint
    val tokenHint = params.tokenHint
    val nonce = params.nonce
    val label = params.label
    // Each nullable field becomes Optional.Absent when null, so it is left out of the mutation
    // rather than sent as null; the three other Absent slots are never filled here.
    val loginInput = LoginInput(
        params.authMethod,
        Optional.Absent,
        if (loginHint == null) Optional.Absent else Optional.Present(loginHint),
        if (tokenHint == null) Optional.Absent else Optional.Present(tokenHint),
        params.idpType,
        if (nonce == null) Optional.Absent else Optional.Present(nonce),
        if (label == null) Optional.Absent else Optional.Present(label),
        Optional.Absent,
        Optional.Absent
    )
    // The cast throws if apolloClient is not an ApolloClient.
    val apolloClient = this.api.apolloClient as ApolloClient
    apolloClient.mutation(LoginMutation(loginInput)).toFlow().asRetryingFlow(false, UiStateMapper(20), 3)
        .collect(SessionStateCollector(this, logOnlyUser, 1))
}
