/*
 * Holds an Apollo client together with a mutable set and two state flows, both of which start as
 * null.
 */
package app.feed

import androidx.compose.runtime.mutableStateSetOf
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.MutableStateFlow

class FeedStore(
    val apolloClient: ApolloClient
) {
    val cacheConfig = mutableStateSetOf<Any>()

    val uiState = MutableStateFlow<Any?>(null)

    val errorState = MutableStateFlow<Any?>(null)
}
