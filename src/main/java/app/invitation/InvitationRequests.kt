package app.invitation

import app.auth4.UiState
import app.auth4.asRetryingFlow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/** A join request's state: loading, the mapped result or the error. */
typealias StatusNode = UiState

/** A value the server may leave out: absent when null. */
fun <V> V?.toOptional(): Optional<V?> = Optional.presentIfNotNull(this)

/** Sends [mutation] and maps its data with [mapper] (a SwitchFunction case), showing loading first. */
fun <D : Mutation.Data> ApolloClient.commitMutation(mutation: Mutation<D>, mapper: kotlin.jvm.functions.Function1<Any?, Any?>): Flow<StatusNode?> =
    mutation(mutation).toFlow().asRetryingFlow(true, { mapper.invoke(it) })
