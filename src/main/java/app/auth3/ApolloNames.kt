package app.auth3

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.interceptor.ApolloInterceptor

/*
 * Apollo's ApolloClient under the R8 names SubmitEmailCoroutine and SubmitPhoneCoroutine call it by:
 * a is the client's builder (a copy, as newBuilder gives it), e() Builder.copy(), c(interceptor) addInterceptor,
 * d() build(); b(mutation) is mutation and ApolloCall.c() toFlow.
 */
internal val ApolloClient.a: ApolloClient.Builder get() = newBuilder()

internal fun ApolloClient.Builder.e(): ApolloClient.Builder = copy()

internal fun ApolloClient.Builder.c(interceptor: ApolloInterceptor): ApolloClient.Builder = addInterceptor(interceptor)

internal fun ApolloClient.Builder.d(): ApolloClient = build()

internal fun <D : Mutation.Data> ApolloClient.b(mutation: Mutation<D>): ApolloCall<D> = mutation(mutation)

internal fun <D : com.apollographql.apollo.api.Operation.Data> ApolloCall<D>.c() = toFlow()
