/*
 * Runs the app constraint query and passes each state to StateCollector kind 0, which stores it as
 * appState.
 */
package app.launch

import app.auth4.retryingFlow
import app.auth4.asRetryingFlow
import app.invitation.AuthHeaderInterceptor
import app.model4.AppConstraintQuery
import app.request.AppConstraintInput

class SessionSetupJob(val viewModel:PushSessionViewModel)
{
    suspend fun run() {
        // An access token is fetched only for a logged-in session.
        val token = if(viewModel.sessionRepository.isLoggedIn) {
            viewModel.sessionRepository.fetchAccessToken()
        }  else{
            null
        }

        var client = viewModel.coroutineScope.apolloClient
        // A null or blank token leaves the shared Apollo client as it is, so the query goes out
        // without the auth header.
        if (!token.isNullOrBlank()) {
            client = client.newBuilder()
                .addInterceptor(AuthHeaderInterceptor(token))
                .build()
        }
        client.query(AppConstraintQuery(AppConstraintInput())).toFlow().asRetryingFlow { (it as app.model4.AppConstraintData).appConstraint.reason }.collect(StateCollector(viewModel,0))


    }

}
