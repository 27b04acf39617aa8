// Not built: Ktor client's send step (HttpClientEngine: "Client already closed" once its job ends) under an app name; nothing in the app uses it; see README "Left out".
package app.client

import app.request.BillDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Sends the request through the client only while the client's Job is active.
 */
public class RequestSender(client: ClientEngine, requestData: BillDetailBinding) : suspend (CoroutineScope) -> Any? {
    public val client: ClientEngine = client
    public val info: BillDetailBinding = requestData

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = client.coroutineContext[Job]
        // A missing job counts as closed as well
        if (job == null || !job.isActive) {
            // A closed client throws here before execute is reached.
            throw BaseBean("Client already closed", 0)
        }
        return client.execute(info)
    }
}
