package app.auth4

import app.flow.Flow3
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** asMappedFlow with loading shown and the response data as the state's value (the feedback submit). */
fun <D : Operation.Data> ApolloCall<D>.asMappedFlow(): Flow3<UiState> = asMappedFlow(true) { it }

/** A collector of a request's answers that hands each on to [delegate] as a state [mapper] makes of the answer's data. */
@Suppress("UNCHECKED_CAST")
fun MappedCollector(delegate: FlowCollector<UiState>, mapper: (Any?) -> Any?): FlowCollector<ApolloResponse<Operation.Data>> =
    ErrorMapper(delegate, mapper as (Operation.Data?) -> Any?, 0)

/** A request's answers as states, the loaded value being what [mapper] makes of the answer's data (OrderRulesViewModel). */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> Flow<ApolloResponse<D>>.toUiState(mapper: (D) -> Any?): Flow3<UiState> =
    asRetryingFlow(true, mapper as (Any) -> Any?)

/** [toUiState] of a request not yet run (the after-sales upload tokens and submit). */
fun <D : Operation.Data> ApolloCall<D>.toUiState(mapper: (D) -> Any?): Flow3<UiState> = toFlow().toUiState(mapper)
