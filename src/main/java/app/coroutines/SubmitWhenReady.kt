/*
 * Runs a GraphQL request from the provider and emits one result to the collector, retrying at most
 * once after a session refresh through SessionRefresher with PrepareSessionAction.
 */
package app.coroutines

import apollo.GraphQlClient
import auth.errorCode
import kotlinx.coroutines.flow.FlowCollector
import request.ApiRequest
import request.GraphQlMutation

class SubmitWhenReady(
    private val action: PrepareSessionAction,
    private val client: GraphQlClient,
    private val provider: () -> GraphQlMutation<*>
) {
    suspend operator fun invoke(collector: FlowCollector<ApiRequest<*>>) {
        val result = execute()
        // Error code 4030: refresh the session and, if that worked, send the request once more
        if (result.errorCode() != 4030) {
            collector.emit(result)
            return
        }
        val refreshed = SessionRefresher.refresh(action::invoke)
        // If the refresh fails, the original 4030 result is emitted unchanged.
        if (!refreshed) {
            collector.emit(result)
            return
        }
        // The retry is emitted whatever its code, so a second 4030 ends the call.
        collector.emit(execute())
    }

    private suspend fun execute(): ApiRequest<*> {
        val call = client.query(provider.invoke())
        return call.execute(call.transport.send(call.request.variables(), false))
    }
}
