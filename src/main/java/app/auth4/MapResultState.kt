package app.auth4

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns each GraphQL response of the flow into a state through ErrorMapper: the value transform
 * makes of the response data, or the error the response carries. mode is ErrorMapper's kind.
 */
@Suppress("UNCHECKED_CAST")
internal fun mapResultState(flow: Flow<*>, transform: (Any) -> Any?, mode: Int): Flow<UiState> = flow {
    (flow as Flow<ApolloResponse<Operation.Data>>)
        .collect(ErrorMapper(this, transform as (Operation.Data?) -> Any?, mode))
}

/** mapResultState under the name the repositories call it by. */
fun ResponseMapper(flow: Flow<*>, transform: (Any) -> Any?, mode: Int): Flow<UiState> = mapResultState(flow, transform, mode)

/** The form whose transform reads the response data as its receiver (the about page). */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> ResponseMapper(flow: Flow<ApolloResponse<D>>, transform: D.() -> Any?): Flow<UiState> =
    mapResultState(flow, { (it as D).transform() }, 0)
