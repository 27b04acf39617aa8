/*
 * Holds the ApolloClient for order queries and a Compose state slot for a cached detail, which
 * starts as null.
 */
package app.orderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.apollographql.apollo.ApolloClient
class OrderDetailRepository(val apolloClient: ApolloClient) {
  private val _cachedDetail = mutableStateOf<Any?>(null)
  val cachedDetail: MutableState<Any?> get() = _cachedDetail
}
