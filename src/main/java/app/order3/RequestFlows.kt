package app.order3

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

/** Sends the request on [client]; with [ignoreClientHeaders] the client's own HTTP headers stay off it. */
fun <D : Operation.Data> ApolloRequest.Builder<D>.toFlow(client: ApolloClient, ignoreClientHeaders: Boolean): Flow<ApolloResponse<D>> =
    client.executeAsFlow(ignoreApolloClientHttpHeaders(ignoreClientHeaders).build())

/** The scan repository's name for [toFlow]. */
fun <D : Operation.Data> ApolloRequest.Builder<D>.toRequestFlow(client: ApolloClient, ignoreClientHeaders: Boolean): Flow<ApolloResponse<D>> =
    toFlow(client, ignoreClientHeaders)

/** The about page's name for [toFlow]; its decompiled call also passes the receiver's parameter name, unused. */
@Suppress("UNUSED_PARAMETER")
fun <D : Operation.Data> ApolloRequest.Builder<D>.buildRequest(client: ApolloClient, ignoreClientHeaders: Boolean, receiverName: String): Flow<ApolloResponse<D>> =
    toFlow(client, ignoreClientHeaders)
