package app.auth4

import app.flow.Flow3
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow

/** The "me" page's (BindPresenter's) name for [asUiState]: a request's responses as UI states, loading first. */
fun Flow<*>.toFlowAndUIState(mapper: (Any) -> Any?): Flow3<UiState> = asUiState(mapper)

/** This query sent with [client], its responses as UI states. */
fun <D : Query.Data> Query<D>.toFlowAndUIState(client: ApolloClient, mapper: (Any) -> Any?): Flow3<UiState> =
    client.query(this).toFlow().asUiState(mapper)
