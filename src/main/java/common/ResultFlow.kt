package common

import app.auth4.UiState
import app.auth4.asMappedFlow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow

/**
 * Runs the query and emits Loading, then the field transform picks from the data (or the error),
 * as the screens' UiState.
 */
fun <D : Query.Data> ApolloClient.resultFlow(query: Query<D>, transform: (D) -> Any?): Flow<UiState> =
    query(query).asMappedFlow(transform = transform)
