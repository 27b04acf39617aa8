/*
 * Calls sceneManager.fetchWithTokenV2 with a null argument and collects the result with a
 * SuspendFlowStage of code 12 that holds the view model, the previous continuation and the
 * account, returning once the flow ends.
 */
package app.login3

import app.flow.SuspendFlowStage
import app.order.model.ClientMemberAccount

suspend fun sessionFetchCoroutine(
    viewModel: LoginViewModel,
    previousEvent: LoginCheckContinuation,
    sessionData: ClientMemberAccount,
) {
    viewModel.sceneManager.fetchWithTokenV2(null)
        .collect(SuspendFlowStage(12, viewModel, previousEvent, sessionData))
}
