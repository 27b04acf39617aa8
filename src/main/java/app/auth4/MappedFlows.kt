package app.auth4

import app.flow.Flow3
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation

/** asMappedFlow with loading shown and the response data as the state's value (the feedback submit). */
fun <D : Operation.Data> ApolloCall<D>.asMappedFlow(): Flow3<UiState> = asMappedFlow(true) { it }
