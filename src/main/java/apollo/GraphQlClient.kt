package apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

/**
 * The GraphQL client the device and push requests go through: one call for a query or a mutation
 * alike, sent by the ApolloClient it wraps.
 */
class GraphQlClient(val apolloClient: ApolloClient) {
    @Suppress("UNCHECKED_CAST")
    fun <D : Operation.Data> query(operation: Operation<D>): ApolloCall<D> = when (operation) {
        is Query<*> -> apolloClient.query(operation as Query<Query.Data>) as ApolloCall<D>
        else -> apolloClient.mutation(operation as Mutation<Mutation.Data>) as ApolloCall<D>
    }
}
