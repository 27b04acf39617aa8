/*
 * Fetches with the given OAuth token through the oauth repository and passes each emission to a
 * SuspendFlowStage holding the login callback.
 */
package app.auth

import app.flow.SuspendFlowStage
import app.order.model.ClientMemberAccount
import com.lorrara.android.data.model.OAuthToken

internal suspend fun LoginViewModel.LoginByTokenJob(tokenV2: OAuthToken, login: suspend () -> Unit, tokenInfo: ClientMemberAccount) {
    this.oauthRepository.fetchWithTokenV2(tokenV2).collect(SuspendFlowStage(this, login, tokenInfo))
}
