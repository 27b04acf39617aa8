/*
 * Sends LogoutClientMemberMutation through the token store's Apollo client; responses go through
 * asRetryingFlow with BlockLambda(15) into an AuthStateHandler given 7.
 */
package app.auth5

import app.auth4.asRetryingFlow
import app.model4.LogoutClientMemberMutation
import app.ui4.BlockLambda

internal class LoadUserJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.tokenStore.apolloClient
            .mutation(LogoutClientMemberMutation())
            .toFlow()
            .asRetryingFlow(true, BlockLambda(15))
            .collect(AuthStateHandler(owner, 7))
    }
}
