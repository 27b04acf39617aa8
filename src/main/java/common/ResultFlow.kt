package common

import app.auth4.UiState
import app.auth4.asMappedFlow
import app.auth4.asRetryingFlow
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow

/**
 * Runs the query and emits Loading, then the field transform picks from the data (or the error),
 * as the screens' UiState.
 */
fun <D : Query.Data> ApolloClient.resultFlow(query: Query<D>, transform: (D) -> Any?): Flow<UiState> =
    query(query).asMappedFlow(transform = transform)

/** A mutation's responses as the screens' UiState: Loading, then what transform picks from the data (or the error). */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> Flow<ApolloResponse<D>>.asResultFlow(transform: (D) -> Any?): Flow<UiState> =
    asRetryingFlow(true, transform as (Any) -> Any?, 1)
