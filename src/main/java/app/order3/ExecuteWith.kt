package app.order3

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

/** Runs this request on [client] as a flow of responses ([BuilderHelpers.toFlow] in receiver form). */
fun <D : Operation.Data> ApolloRequest.Builder<D>.executeWith(client: ApolloClient, flag: Boolean): Flow<ApolloResponse<D>> =
    BuilderHelpers.toFlow(this, client, flag, "<this>")
