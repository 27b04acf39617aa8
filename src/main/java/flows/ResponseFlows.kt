package flows

import app.auth4.UiState
import app.auth4.mapOptional
import app.auth4.mapResult
import app.flow.Flow3
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

/** Each response's state: what [transform] makes of its data, or the error it carries. */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> Flow<ApolloResponse<D>>.mapResponse(transform: (D) -> Any?): Flow<UiState> =
    mapResult(transform as (Any) -> Any?)

/** The states with no loading state before them; a failure shows as the network error. */
fun Flow<UiState>.silent(): Flow3<UiState> = mapOptional(false)
