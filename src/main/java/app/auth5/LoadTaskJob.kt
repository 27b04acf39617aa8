/*
 * Sends LogoutMutation through the token store's Apollo client and passes each response, wrapped
 * by asRetryingFlow with BlockLambda(17), to an AuthStateHandler given 6.
 */
package app.auth5

import app.auth4.asRetryingFlow
import app.model4.LogoutMutation
import app.ui4.BlockLambda

internal class LoadTaskJob(private val owner: BindPresenter) {
    suspend fun run() {
        owner.tokenStore.apolloClient
            .mutation(LogoutMutation())
            .toFlow()
            .asRetryingFlow(true, BlockLambda(17))
            .collect(AuthStateHandler(owner, 6))
    }
}
