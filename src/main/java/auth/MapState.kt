package auth

import app.auth4.UiState
import app.auth4.mapResultState
import com.apollographql.apollo.ApolloCall
import kotlinx.coroutines.flow.Flow

/**
 * Sends the call and turns its response into a state: what [mapper] makes of the data, or the error
 * (a network failure included) the response carries.
 */
fun ApolloCall<*>.mapState(mapper: (Any) -> Any?): Flow<UiState> = mapResultState(toFlow(), mapper, 1)
