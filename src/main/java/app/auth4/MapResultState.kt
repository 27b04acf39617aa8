package app.auth4

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns each GraphQL response of the flow into the state that transform makes of it. mode is the
 * error mode of the flow it serves (see errorEmitter); the mapping is the same for both.
 */
internal fun mapResultState(flow: Flow<*>, transform: (ApolloResponse<*>) -> UiState, mode: Int): Flow<UiState> =
    flow.map { transform(it as ApolloResponse<*>) }
